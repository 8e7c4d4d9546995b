/*
 * The service constructor fixes mode 0, with the fetcher as subject and the service as owner. The
 * general constructor takes the mode, owner and subject directly. run() casts owner and subject
 * according to the mode, so a pair stored for another mode fails with ClassCastException.
 */
package app.ads;

import android.net.Uri;
import android.os.Bundle;

import app.registry.ServiceRegistry;
import app.tagging.TaggingLibraryJsInterface;

import com.google.android.gms.internal.ads.Qi;
import com.google.android.gms.internal.ads.Z4_2;
import com.google.android.gms.internal.ads.z00;

/**
 * One Runnable with three behaviours chosen by mode: 0 queries the Install Referrer
 * service, 1 applies seek info to a period, and any other value records a click.
 */
public final class ReferrerTask
  implements Runnable
{
  public final int mode;
  public final Object subject;
  public final Object owner;

  public ReferrerTask(ReferrerFetcher fetcher, com.google.android.gms.internal.measurement.N_2 service, ReferrerFetcher unusedFetcher)
  {
    mode = 0;
    subject = fetcher;
    owner = service;
  }
  
  public ReferrerTask(Object owner, int mode, Object subject)
  {
    this.mode = mode;
    this.owner = owner;
    this.subject = subject;
  }
  
  @Override
  public final void run()
  {
    switch (mode)
    {
    case 0:
    {
      ReferrerFetcher localReferrerFetcher = (ReferrerFetcher) subject;
      PlayStoreVersionChecker localPlayStoreVersionChecker = localReferrerFetcher.versionChecker;
      com.google.android.gms.internal.measurement.N_2 localService = (com.google.android.gms.internal.measurement.N_2) owner;
      AnalyticsContext localAnalyticsContext = localPlayStoreVersionChecker.analytics;
      ExecutorHolder localExecutorHolder = localAnalyticsContext.scheduler;
      AnalyticsContext.ensureInitialized(localExecutorHolder);
      // The worker-thread check comes before the service is called.
      localExecutorHolder.checkOnWorkerThread();
      Bundle localBundle = new Bundle();
      localBundle.putString("package_name", localReferrerFetcher.packageName);
      try
      {
        // A null response is logged as an error, and any exception from the call is logged with
        // its message; neither stops the code that follows.
        if (localService.A3(localBundle) == null)
        {
          Logger2 localLogger2 = localAnalyticsContext.logger;
          AnalyticsContext.ensureInitialized(localLogger2);
          localLogger2.errors.log("Install Referrer Service returned a null response");
        }
      }
      catch (Exception localException)
      {
        Logger2 localLogger2 = localAnalyticsContext.logger;
        AnalyticsContext.ensureInitialized(localLogger2);
        String message = localException.getMessage();
        localLogger2.errors.logValue(message, "Exception occurred while retrieving the Install Referrer");
      }
      ExecutorHolder localExecutorHolder2 = localAnalyticsContext.scheduler;
      AnalyticsContext.ensureInitialized(localExecutorHolder2);
      localExecutorHolder2.checkOnWorkerThread();
      // Whatever the call's outcome, this mode rechecks the worker thread and then always throws,
      // so run() never returns normally for mode 0.
      throw new IllegalStateException("Unexpected call on client side");
    }
    case 1:
    {
      z00 period = (z00) owner;
      com.google.android.gms.internal.ads.j0_2 headers = period.y;
      com.google.android.gms.internal.ads.s_2 seekInfo = (com.google.android.gms.internal.ads.s_2) subject;
      // When headers is null the given seek info is kept; otherwise it is replaced by a new r_2
      // built from -9223372036854775807L, the same value the duration is compared against below.
      period.F = headers == null ? seekInfo : new com.google.android.gms.internal.ads.r_2(-9223372036854775807L, 0L);
      period.G = seekInfo.d();
      boolean isLive = period.M;
      boolean bool = false;
      int defaultType = 1;
      if ((!isLive) && (seekInfo.d() == -9223372036854775807L)) {
        bool = true;
      }
      period.H = bool;
      period.I = true == bool ? 7 : defaultType;
      long duration = period.G;
      boolean seekable = seekInfo.g();
      boolean unknownLength = period.H;
      period.p.p(duration, seekable, unknownLength);
      // t() follows only when C is false.
      if (!period.C) {
        period.t();
      }
      return;
    }
    default:
    {
      TaggingLibraryJsInterface localInterface = (TaggingLibraryJsInterface) owner;
      // If appending the click signal throws Z4_2, the error is logged and reported, and the click
      // still goes ahead with the URI as first parsed.
      Uri uri = Uri.parse((String) subject);
      try
      {
        uri = localInterface.signalAppender.appendClickSignal(uri, localInterface.context, localInterface.view, null);
      }
      catch (Z4_2 signalException)
      {
        Qi.c("Failed to append the click signal to URL: ", signalException);
        ServiceRegistry.INSTANCE.errorReporter.report("TaggingLibraryJsInterface.recordClick", signalException);
      }
      localInterface.clickHandler.handleClick(uri.toString(), null);
      return;
    }
    }
  }
}
