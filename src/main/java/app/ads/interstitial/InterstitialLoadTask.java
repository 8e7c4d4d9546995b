/*
 * Holds a context, ad unit id, request and callback from construction so the load can run later as
 * a Runnable. run() copies the fields to locals, builds a kd from the context and unit id, and
 * passes it the request's adRequest and the callback through f.
 */
package app.ads.interstitial;

import android.content.Context;

import com.google.android.gms.internal.ads.gg;
import com.google.android.gms.internal.ads.kd;

import adrequest.AdLoadRequest;

public final class InterstitialLoadTask implements Runnable {

    public final Context context;
    public final String adUnitId;
    public final AdLoadRequest request;
    public final LoadCallback callback;

    public InterstitialLoadTask(
            Context context,
            String adUnitId,
            AdLoadRequest request,
            LoadCallback callback
    ) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        Context context = this.context;
        String adUnitId = this.adUnitId;
        AdLoadRequest request = this.request;
        LoadCallback callback = this.callback;

        // Only IllegalStateException is caught. It goes to gg.c(context).a with the tag
        // "InterstitialAd.load" instead of being thrown. Any other exception escapes run().
        try {
            kd ad = new kd(context, adUnitId);
            ad.f(request.adRequest, callback);
        } catch (IllegalStateException e) {
            gg.c(context).a("InterstitialAd.load", e);
        }
    }

}
