// Stand-in for Google Mobile Ads (play-services-ads): the ad network is not reachable here.
// Only the members the app calls, under the library's public names.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }
}
