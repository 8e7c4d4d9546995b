/*
 * Wraps a Context's PackageManager for application-info and package-info lookups, and answers
 * whether the process calling through Binder is an instant app. PackageQueryProvider creates the
 * shared instance with the application context.
 */
package app.context;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import platform.VersionChecks;

public final class PackageQuery {
    public final Context context;

    public PackageQuery(Context context) {
        this.context = context;
    }

    @ResultIgnorabilityUnspecified
    public final ApplicationInfo getApplicationInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    @ResultIgnorabilityUnspecified
    public final PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }

    /**
     * Callers with this process's UID reuse the cached check in AppContextUtils. Other callers are
     * resolved from their UID to a name and asked about directly, which needs Oreo. Before Oreo,
     * or when the UID has no name, the answer is false.
     */
    public final boolean isCallerInstantApp() {
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return AppContextUtils.isInstantApp(context);
        } else if (VersionChecks.isAtLeastOreo()) {
            String callingPackageName = context.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (callingPackageName != null) {
                return context.getPackageManager().isInstantApp(callingPackageName);
            }
        }
        return false;
    }
}
