package app.ads;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * Handler for tracking referrer.
 */
public final class ReferrerTracker {
    public final AnalyticsContext app;

    public ReferrerTracker(AnalyticsContext context) {
        this.app = context;
    }

    /**
     * Stores a referrer as a URI with the given path ("auto" if the path is empty) and the bundle's
     * entries as query parameters, together with the current time. Overwrites the currently stored
     * referrer. Nothing is stored for an empty bundle.
     *
     * @param referrerBundle values to store as query parameters
     * @param pathWithLeadingSlash   path of the stored URI
     */
    public final void storeReferrer(Bundle referrerBundle, String pathWithLeadingSlash) {
        AnalyticsContext analyticsContext = this.app;
        ExecutorHolder executorHolder = analyticsContext.worker;
        AnalyticsContext.requireReady(executorHolder);
        // Must run on the worker thread. A disabled context stores nothing.
        executorHolder.checkOnWorkerThread();
        if (analyticsContext.isDisabled()) {
            return;
        }
        String encodedReferrer;
        if (referrerBundle.isEmpty()) {
            encodedReferrer = null;
        } else {
            // An empty path is replaced with "auto", so the stored URI always has a path.
            if (true == pathWithLeadingSlash.isEmpty()) {
                pathWithLeadingSlash = "auto";
            }
            Uri.Builder builder = new Uri.Builder();
            builder.path(pathWithLeadingSlash);
            // Keys are appended in keySet order, each value read with getString.
            for (String key : referrerBundle.keySet()) {
                builder.appendQueryParameter(key, referrerBundle.getString(key));
            }
            encodedReferrer = builder.build().toString();
        }
        // Nothing is stored for an empty bundle. An existing referrer and its time stay as they
        // were.
        if (TextUtils.isEmpty(encodedReferrer)) {
            return;
        }
        // The referrer is written before its timestamp. hasStoredReferrer looks only at the
        // timestamp being above 0.
        PreferenceStore preferenceStore = analyticsContext.preferences;
        AnalyticsContext.requireInitialized(preferenceStore);
        preferenceStore.referrerPref.set(encodedReferrer);
        AnalyticsContext.requireInitialized(preferenceStore);
        analyticsContext.clock.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        preferenceStore.referrerTimePref.set(currentTimeMillis);
    }

    public final boolean hasStoredReferrer() {
        PreferenceStore preferenceStore = this.app.preferences;
        AnalyticsContext.requireInitialized(preferenceStore);
        return preferenceStore.referrerTimePref.get() > 0;
    }

    public final boolean isReferrerExpired() {
        if (!hasStoredReferrer()) {
            return false;
        }
        AnalyticsContext analyticsContext = this.app;
        analyticsContext.clock.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        PreferenceStore preferenceStore = analyticsContext.preferences;
        AnalyticsContext.requireInitialized(preferenceStore);
        // Expired only when age is strictly greater than the limit. For example: stored at 1000
        // ms, now 5000 ms, limit 3000 ms gives an age of 4000, which is expired. An age of exactly
        // 3000 is not expired.
        return currentTimeMillis - preferenceStore.referrerTimePref.get() > analyticsContext.config.getLong(null, ConfigFlags.REFERRER_MAX_AGE);
    }
}
