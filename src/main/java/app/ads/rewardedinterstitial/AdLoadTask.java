/*
 * Wraps one load request as a Runnable so AdLoader can hand it to Ii.b.execute. Its run method
 * makes the same Dh(context, adUnitId).d(request.data, callback) call that AdLoader otherwise
 * makes inline.
 */
package app.ads.rewardedinterstitial;

import android.content.Context;

import com.google.android.gms.internal.ads.Dh;
import com.google.android.gms.internal.ads.gg;
import com.google.android.gms.internal.ads.mw;

import adcore.AdLoadRequest;

public final class AdLoadTask implements Runnable {
    
    public final Context context;

    public final String adUnitId;

    public final AdLoadRequest request;

    public final mw callback;

    public AdLoadTask(Context context, String adUnitId, AdLoadRequest request, mw callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {

        // Only IllegalStateException is caught and passed to gg.c(context).a with a fixed label;
        // any other exception leaves run.
        try {
            new Dh(context, adUnitId).d(request.data, callback);
        } catch (IllegalStateException e) {
            gg.c(context).a("RewardedInterstitialAd.load", e);
        }
    }
}
