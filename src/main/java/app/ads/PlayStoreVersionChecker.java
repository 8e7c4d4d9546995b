/*
 * Decides whether the installed Play Store app is new enough for the Install Referrer service by
 * reading its version code through the package query for the analytics context. Every failure is
 * logged at verbose level and treated as incompatible, whether no package query is available or
 * the lookup throws (for example because the package is not installed).
 */
package app.ads;

import app.context.PackageQuery;
import app.context.PackageQueryProvider;

import com.google.android.gms.common.util.VisibleForTesting;

/**
 * Checks if Play Store is installed and compatible with the Install Referrer service.
 */
public final class PlayStoreVersionChecker
{
  public final AnalyticsContext analytics;

  public PlayStoreVersionChecker(MeasurementClient client)
  {
    analytics = client.analytics;
  }

  @VisibleForTesting
  public final boolean isPlayStoreCompatible()
  {
    AnalyticsContext localAnalyticsContext = analytics;
    int versionCode;
    try
    {
      PackageQuery localPackageQuery = PackageQueryProvider.getPackageQuery(localAnalyticsContext.context);
      if (localPackageQuery == null)
      {
        Logger2 localLogger2 = localAnalyticsContext.logger;
        AnalyticsContext.ensureInitialized(localLogger2);
        localLogger2.verbose.log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
        return false;
      }
      versionCode = localPackageQuery.getPackageInfo("com.android.vending", 128).versionCode;
    }
    catch (Exception localException)
    {
      Logger2 localLogger2 = localAnalyticsContext.logger;
      AnalyticsContext.ensureInitialized(localLogger2);
      localLogger2.verbose.logValue(localException, "Failed to retrieve Play Store version for Install Referrer");
      return false;
    }
    // The comparison is inclusive, so a version code of exactly 80837300 counts as compatible.
    return versionCode >= 80837300;
  }
}
