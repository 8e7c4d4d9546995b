// Stand-in for Google Mobile Ads (play-services-ads): the ad network is not reachable here.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}
