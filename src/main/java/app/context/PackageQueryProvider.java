/*
 * Hands out one shared PackageQuery, built lazily on the first request and guarded by the INSTANCE
 * monitor.
 */
package app.context;

import android.content.Context;

public final class PackageQueryProvider {
    public static final PackageQueryProvider INSTANCE = new PackageQueryProvider();

    public PackageQuery packageQuery = null;

    public static PackageQuery getPackageQuery(Context context) {
        synchronized (INSTANCE) {
            if (INSTANCE.packageQuery == null) {
                // Only the first call's context is used; later contexts are ignored. The
                // application context is preferred, and the given context is the fallback when it
                // is null.
                Context appContext = context.getApplicationContext() != null
                        ? context.getApplicationContext() : context;
                INSTANCE.packageQuery = new PackageQuery(appContext);
            }
            return INSTANCE.packageQuery;
        }
    }
}
