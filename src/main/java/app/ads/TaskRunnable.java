/*
 * Runs one of seven jobs selected by mode, casting target and payload for each branch. Mode 0
 * hands an event request to the measurement client after worker-thread and start checks, mode 1
 * resolves a per-app string flag into a waiting AtomicReference, and mode 2 completes a
 * continuation's result from a finished task. Modes 3 and 4 pass a string on to objects reached
 * through the payload, mode 5 flushes and releases an AudioTrack, and any other mode loads the ad
 * preferences object from SharedPreferences under its lock.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioTrack;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import com.google.android.gms.internal.ads.AX;
import com.google.android.gms.internal.ads.Qi;
import com.google.android.gms.internal.ads.TY;
import com.google.android.gms.internal.ads.Uj;
import com.google.android.gms.internal.ads.av;
import com.google.android.gms.internal.ads.rv;
import com.google.android.gms.internal.ads.xi;
import com.google.android.gms.internal.ads.zj;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

import adprefs.AdPreferences;
import common.Checks;
import tasks.ContinuationRunner;
import tasks.TaskExecutionException;
import tasks.TaskResult;

public final class TaskRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final Object payload;

    public TaskRunnable(Object target, int mode, Object payload) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    public TaskRunnable(Object payload, Object target, int mode, boolean ignored) {
        this.mode = mode;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Fills payload's AtomicReference while holding its monitor, which is the lock ref.notify()
     * requires; a caller waiting on the same reference wakes once the value is set.
     */
    private void readPerAppStringFlag() {
        AtomicReference ref = (AtomicReference) payload;
        synchronized (ref) {
            try {
                AnalyticsContext analyticsContext = ((ConsentManager) target).context;
                MeasurementConfig config = analyticsContext.config;
                String gmpAppId = analyticsContext.getAppInfo().getAppId();
                ConfigFlag flag = ConfigFlags.PER_APP_STRING;

                // Without an app id, the flag's value for a null lookup result is used; otherwise
                // the per-app entry keyed by the app id and flag key is looked up first.
                if (gmpAppId == null) {
                    config.getClass();
                    ref.set((String) flag.get(null));
                } else {
                    String value = (String) flag.get(config.values.lookup(gmpAppId, flag.key));
                    ref.set(value);
                }
            } finally {
                // In finally so a waiting thread is woken even if the lookup throws, in which case
                // the reference keeps its earlier value. notify wakes a single waiter.
                ref.notify();
            }
        }
    }

    /**
     * Flushes then releases the track; the finally block calls releaseCallback.c() and updates
     * TY's shared state even when either call throws.
     */
    private void flushAndRelease() {
        AudioTrack track = (AudioTrack) payload;
        av releaseCallback = (av) target;
        try {
            track.flush();
            track.release();
        } finally {
            releaseCallback.c();
            synchronized (TY.T) {
                // Under TY.T's lock, TY.V is decremented; for example 1 becomes 0, and only then
                // is TY.U shut down and set to null, so a later caller finds it null.
                int count = TY.V - 1;
                TY.V = count;
                if (count == 0) {
                    TY.U.shutdown();
                    TY.U = null;
                }
            }
        }
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                ServiceBinder binder = (ServiceBinder) target;
                binder.client.checkInitialized();
                MeasurementClient client = binder.client;
                // The worker-thread and started checks run before the request is read.
                client.getWorker().checkOnWorkerThread();
                client.checkStarted();
                EventRequest request = (EventRequest) payload;
                // An empty app id is checked before processRequest uses the request.
                Checks.checkNotEmpty(request.appId);
                client.processRequest(request);
                return;
            case 1:
                readPerAppStringFlag();
                return;
            case 2:
                TaskResult source = (TaskResult) payload;
                // A canceled source cancels the result without calling the continuation.
                if (source.isCanceled()) {
                    ((ContinuationRunner) target).result.cancel();
                    return;
                }
                Object result;
                try {
                    result = ((ContinuationRunner) target).continuation.apply(source);
                } catch (TaskExecutionException threadException) {
                    if (threadException.getCause() instanceof Exception) {
                        ((ContinuationRunner) target).result.setException((Exception) threadException.getCause());
                        return;
                    }
                    ((ContinuationRunner) target).result.setException(threadException);
                    return;
                } catch (Exception exception) {
                    ((ContinuationRunner) target).result.setException(exception);
                    return;
                }
                ((ContinuationRunner) target).result.setResult(result);
                return;
            case 3:
                zj zjVar = ((Uj) payload).r;
                // With no zj reference the error string is dropped.
                if (zjVar != null) {
                    zjVar.c("exception", "what", "ExoPlayerAdapter exception", "extra", (String) target);
                    return;
                }
                return;
            case 4:
                rv holder = (rv) payload;
                holder.c.o((String) target);
                return;
            case 5:
                flushAndRelease();
                return;
            default:
                AdPreferences adPreferences = (AdPreferences) payload;
                Context context = (Context) target;
                // Throws NullPointerException early when adPreferences is null.
                adPreferences.getClass();
                // Mode 0 is Context.MODE_PRIVATE; the editor is created here, outside the lock,
                // and stored with the preferences inside it.
                SharedPreferences sharedPreferences = context.getSharedPreferences("admob", 0);
                SharedPreferences.Editor prefsEditor = sharedPreferences.edit();
                // Every field is replaced while holding adPreferences.lock, so a reader taking the same
                // lock never sees a partly loaded set. Each read falls back to the field's current
                // value when its key is absent.
                synchronized (adPreferences.lock) {
                    adPreferences.preferences = sharedPreferences;
                    adPreferences.editor = prefsEditor;

                    // NetworkSecurityPolicy.getInstance() exists only from API level 23, so older
                    // devices skip the AX.c call.
                    if (Build.VERSION.SDK_INT >= 23) {
                        AX.c(NetworkSecurityPolicy.getInstance());
                    }

                    adPreferences.useHttps = adPreferences.preferences.getBoolean("use_https", adPreferences.useHttps);
                    adPreferences.contentUrlOptedOut = adPreferences.preferences.getBoolean("content_url_opted_out", adPreferences.contentUrlOptedOut);
                    adPreferences.contentUrlHashes = adPreferences.preferences.getString("content_url_hashes", adPreferences.contentUrlHashes);
                    adPreferences.gadIdless = adPreferences.preferences.getBoolean("gad_idless", adPreferences.gadIdless);
                    adPreferences.contentVerticalOptedOut = adPreferences.preferences.getBoolean("content_vertical_opted_out", adPreferences.contentVerticalOptedOut);
                    adPreferences.contentVerticalHashes = adPreferences.preferences.getString("content_vertical_hashes", adPreferences.contentVerticalHashes);
                    adPreferences.versionCode = adPreferences.preferences.getInt("version_code", adPreferences.versionCode);
                    // appSettings is replaced by a new xi whose two arguments default to the old
                    // object's e and f, so the previous object must not be null.
                    adPreferences.appSettings = new xi(
                            adPreferences.preferences.getString("app_settings_json", adPreferences.appSettings.e),
                            adPreferences.preferences.getLong("app_settings_last_update_ms", adPreferences.appSettings.f)
                    );
                    adPreferences.appLastBackgroundTimeMs = adPreferences.preferences.getLong("app_last_background_time_ms", adPreferences.appLastBackgroundTimeMs);
                    adPreferences.requestInSessionCount = adPreferences.preferences.getInt("request_in_session_count", adPreferences.requestInSessionCount);
                    adPreferences.firstAdRequestTimeMs = adPreferences.preferences.getLong("first_ad_req_time_ms", adPreferences.firstAdRequestTimeMs);
                    adPreferences.neverPoolSlots = adPreferences.preferences.getStringSet("never_pool_slots", adPreferences.neverPoolSlots);
                    adPreferences.displayCutout = adPreferences.preferences.getString("display_cutout", adPreferences.displayCutout);
                    adPreferences.appMeasurementNpa = adPreferences.preferences.getInt("app_measurement_npa", adPreferences.appMeasurementNpa);
                    adPreferences.sdAppMeasureNpa = adPreferences.preferences.getInt("sd_app_measure_npa", adPreferences.sdAppMeasureNpa);
                    adPreferences.sdAppMeasureNpaTimestamp = adPreferences.preferences.getLong("sd_app_measure_npa_ts", adPreferences.sdAppMeasureNpaTimestamp);
                    adPreferences.inspectorInfo = adPreferences.preferences.getString("inspector_info", adPreferences.inspectorInfo);
                    adPreferences.linkedDevice = adPreferences.preferences.getBoolean("linked_device", adPreferences.linkedDevice);
                    adPreferences.linkedAdUnit = adPreferences.preferences.getString("linked_ad_unit", adPreferences.linkedAdUnit);
                    adPreferences.gdprApplies = adPreferences.preferences.getString("IABTCF_gdprApplies", adPreferences.gdprApplies);
                    adPreferences.purposeConsents = adPreferences.preferences.getString("IABTCF_PurposeConsents", adPreferences.purposeConsents);
                    adPreferences.tcString = adPreferences.preferences.getString("IABTCF_TCString", adPreferences.tcString);
                    adPreferences.consentForCookies = adPreferences.preferences.getInt("gad_has_consent_for_cookies", adPreferences.consentForCookies);

                    try {
                        // Unlike the fields above, a missing key yields an empty object from the
                        // "{}" default rather than the previous value; malformed JSON is logged
                        // and leaves the old nativeAdvancedSettings in place.
                        adPreferences.nativeAdvancedSettings = new JSONObject(adPreferences.preferences.getString("native_advanced_settings", "{}"));
                    } catch (JSONException jsonException) {
                        Qi.h("Could not convert native advanced settings to json object", jsonException);
                    }

                    // Called last and still under the lock, after every field including
                    // nativeAdvancedSettings has been set.
                    adPreferences.onSettingsLoaded();
                }
        }
    }
}
