/*
 * Handles the result of a deferred deep link request on the executor. It accepts only statuses
 * 200, 204 and 304 that come without an exception, sets the preference store's flag, and parses
 * the JSON body for the link, click identifier and timestamp. It then checks that an installed
 * activity can open the link; when one can, it logs a campaign event, commits the link and
 * timestamp to shared preferences and sends a broadcast. Every other outcome ends with a log
 * message and no further action. Instances are built by HttpFetchTask.deliverResult.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

// Task for deferred deep link api call results.
public final class DeferredDeepLinkTask implements Runnable {
    public final HttpFetchTask fetcher;
    public final int statusCode;
    public final IOException error;
    public final byte[] body;
    public final Map headers;

    public DeferredDeepLinkTask(HttpFetchTask fetcher, int statusCode, IOException error, byte[] body, Map headers) {
        this.fetcher = fetcher;
        this.statusCode = statusCode;
        this.error = error;
        this.body = body;
        this.headers = headers;
    }

    @Override
    public final void run() {
        // Starts as a failure and is cleared only for the three accepted codes; status 0, which
        // the fetcher delivers when no response code was read, stays an error.
        boolean error = true;

        AnalyticsContext ctx = ((AnalyticsContext) this.fetcher.callback.context);
        ServiceContext svc = ctx.serviceContext;
        int status = this.statusCode;

        IOException exception = this.error;
        Logger2 logger = ctx.logger;

        // A 304 counts as success too, while a 404 or 500 returns after the warning below.
        if (status == 200 || status == 204 || status == 304) {
            error = false;
        }
        if (error) {
            AnalyticsContext.ensureInitialized(logger);
            logger.warning.log(status, exception, "Network Request for Deferred Deep Link failed. response, exception");
            return;
        }

        // An accepted status can still arrive with an exception, such as one thrown while reading
        // the body after the code was read; that case falls through to the warning at the end.
        if (exception == null) {
            PreferenceStore prefs = ctx.preferenceStore;
            AnalyticsContext.ensureNotNull(prefs);

            // Set the store's flag once a response has arrived
            prefs.flag.set(true);
            byte[] data = this.body;

            // A null or zero-length body, such as from a 204, is logged as an empty response and
            // never parsed.
            if (data != null && data.length != 0) {
                // Decodes with the platform default charset.
                String response = new String(data);
                JSONException ex;

                String deeplink, googleClickIdentifier;
                double timestamp;
                try {
                    // Missing keys fall back to defaults: an absent deeplink or gclid becomes an
                    // empty string and an absent timestamp becomes 0, so only malformed JSON
                    // reaches the catch.
                    JSONObject json = new JSONObject(response);
                    deeplink = json.optString("deeplink", "");
                    googleClickIdentifier = json.optString("gclid", "");
                    timestamp = json.optDouble("timestamp", 0);

                    // An empty link ends here with an info log, so all code after the try works
                    // with a non-empty link.
                    if (TextUtils.isEmpty(deeplink)) {
                        AnalyticsContext.ensureInitialized(logger);
                        logger.info.log("Deferred Deep Link is empty.");
                        return;
                    }
                } catch (JSONException e) {
                    ex = e;

                    AnalyticsContext.ensureInitialized(logger);
                    logger.error.log(ex, "Failed to parse the Deferred Deep Link response. exception");
                    return;
                }
                AnalyticsContext.ensureNotNull(svc);
                AnalyticsContext ap = svc.context;
                if (!TextUtils.isEmpty(deeplink)) {
                    Context packageContext = ap.androidContext;
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(deeplink));
                    // Asks the package manager for activities that resolve a VIEW intent on the
                    // link; if there are none, control drops to the validation warning, which logs
                    // the click identifier and the link.
                    List<ResolveInfo> activities = packageContext.getPackageManager().queryIntentActivities(intent, 0);
                    if (activities != null && !activities.isEmpty()) {
                        Bundle values = new Bundle();

                        // Generate campaign data from the deep link
                        values.putString("gclid", googleClickIdentifier);
                        values.putString("_cis", "ddp");
                        // The campaign event is logged with origin auto before the link is stored,
                        // so it is sent even if the commit below fails.
                        ctx.measurementService.logEvent("auto", "_cmp", values);
                        if (TextUtils.isEmpty(deeplink)) {
                            return;
                        }
                        try {
                            // Persist the deep link; listeners are notified by a broadcast afterwards
                            SharedPreferences.Editor prefEditor = packageContext.getSharedPreferences("google.analytics.deferred.deeplink.prefs", 0).edit();
                            prefEditor.putString("deeplink", deeplink);
                            // Stores the raw bit pattern of the double, so a reader gets the value
                            // back only through Double.longBitsToDouble.
                            prefEditor.putLong("timestamp", Double.doubleToRawLongBits(timestamp));
                            // commit writes synchronously and returns false on failure; the method
                            // then returns without broadcasting, so the broadcast only follows a
                            // saved link.
                            if (!prefEditor.commit()) {
                                return;
                            }
                        } catch (RuntimeException e) {
                            Logger2 apLogger = ap.logger;
                            AnalyticsContext.ensureInitialized(apLogger);
                            apLogger.error.log(e, "Failed to persist Deferred Deep Link. exception");
                            return;
                        }
                        // The broadcast carries no extras; receivers find the link in the
                        // preferences file written above.
                        packageContext.sendBroadcast(new Intent("android.google.analytics.action.DEEPLINK_ACTION"));
                        return;
                    }
                }

                AnalyticsContext.ensureInitialized(logger);
                logger.warning.log(googleClickIdentifier, deeplink,"Deferred Deep Link validation failed. gclid, deep link");
                return;
            }
            AnalyticsContext.ensureInitialized(logger);
            logger.info.log("Deferred Deep Link response empty.");
            return;
        }
        // Reached only for an accepted status that came with an exception.
        AnalyticsContext.ensureInitialized(logger);
        logger.warning.log(status, exception, "Network Request for Deferred Deep Link failed. response, exception");
    }
}
