/*
 * Checks the arguments and the calling thread, then calls r9.b(context). After that it either
 * submits an AdLoadTask and returns, or makes the Dh(...).d(...) call itself; subclasses supply
 * getConfig and attachActivity.
 */
package app.ads.rewardedinterstitial;

import guard.Guard;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.ads.Dh;
import com.google.android.gms.internal.ads.Ii;
import com.google.android.gms.internal.ads.aa;
import com.google.android.gms.internal.ads.mw;
import com.google.android.gms.internal.ads.r9;

import adcore.AdLoadRequest;
import adcore.AdLoaderConfig;

import adsclient.AdsSettings;

public abstract class AdLoader {

    public static void load(Context context, String adUnitId, AdLoadRequest request, mw callback) {

        // These checks run before any work, so a bad call fails on the caller's thread and no task
        // is queued.
        Guard.checkNotNull(context, "Context cannot be null.");
        Guard.checkNotNull(adUnitId, "AdUnitId cannot be null.");
        Guard.checkMainThread("#008 Must be called on the main UI thread.");

        r9.b(context);
        // With both flags on, the load runs on the background executor instead of the calling thread
        if ((Boolean) aa.k.d()) {

            if ((Boolean) AdsSettings.instance.flags.get(r9.G8)) {
                Ii.b.execute(
                        new AdLoadTask(context, adUnitId, request, callback));
                // Returning here means the inline Dh call below never runs for a submitted
                // request.
                return;
            }
        }

        new Dh(context, adUnitId).d(request.data, callback);
    }

    public abstract AdLoaderConfig getConfig();

    public abstract void attachActivity(Activity activity);
}
