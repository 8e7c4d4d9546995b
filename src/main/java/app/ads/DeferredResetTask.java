/*
 * When run, resets stored analytics data as of the captured timestamp. Only after that does it ask
 * the event dispatcher to reset remote data.
 */
package app.ads;

import java.util.concurrent.atomic.AtomicReference;

public final class DeferredResetTask
      implements Runnable
{
  public final ConsentManager hub;
  public final long timestampMillis;

  public DeferredResetTask(ConsentManager consentManager, long timestampMillis)
  {
    hub = consentManager;
    this.timestampMillis = timestampMillis;
  }
  
  @Override
  public final void run()
  {
    long localTimestamp = timestampMillis;
    ConsentManager localConsentManager = hub;
    localConsentManager.resetAnalyticsData(true, localTimestamp);
    localConsentManager.analytics.getEventDispatcher().resetRemoteData(new AtomicReference<>());
  }
}
