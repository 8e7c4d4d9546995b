/*
 * Measures how long a screen stays engaged using elapsedRealtime marks, and turns each interval
 * into an _e event that carries the _et duration plus screen parameters. recordEngagement must run
 * on the worker thread after initialization. Each accepted call moves the start mark and restarts
 * the one-hour EngagementTimer. Because that timer's firing calls recordEngagement again, an
 * engaged screen is recorded after any hour that passes without another accepted call.
 */
package app.ads;

import android.os.Bundle;
import android.os.SystemClock;

import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.internal.measurement.z5_2;

public final class ScreenEngagementTracker
{
  public final EventManager manager;
  public final EngagementTimer timer;
  /**
   * Mark of the last accepted call; the 1000 ms minimum is measured from it.
   */
  @VisibleForTesting
  public long lastStartTimeMillis;
  /**
   * Mark of the last call that logged an event; an event's _et is measured from it, so a skipEvent
   * call moves the start mark without resetting this one.
   */
  @VisibleForTesting
  public long lastPauseTimeMillis;

  public ScreenEngagementTracker(EventManager eventManager)
  {
    manager = eventManager;
    timer = new EngagementTimer(this, eventManager.analytics);
    // Both marks start at construction time, so the first interval counts from when the tracker
    // was created.
    lastPauseTimeMillis = lastStartTimeMillis = SystemClock.elapsedRealtime();
  }

  /**
   * elapsedRealtimeMillis is an elapsedRealtime value. ignoreMinimum skips the 1000 ms minimum.
   * skipEvent skips the _e event and leaves the pause mark alone. Returns false only for a dropped
   * short interval.
   */
  public final boolean recordEngagement(long elapsedRealtimeMillis, boolean ignoreMinimum, boolean skipEvent) {
    EventManager localEventManager = manager;
    localEventManager.checkOnWorkerThread();
    localEventManager.checkInitialized();
    z5_2.m.l.a();
    AnalyticsContext localAnalyticsContext = localEventManager.analytics;
    // With the flag on, the engagement time is stored only while analytics is enabled
    if (localAnalyticsContext.config.getBoolean(null, FlagConfig.ENGAGEMENT_REQUIRES_ENABLED))
    {
      if (localAnalyticsContext.isEnabled())
      {
        PreferenceStore localPreferenceStore = localAnalyticsContext.preferences;
        AnalyticsContext.ensureCreated(localPreferenceStore);
        long currentTimeMillis = System.currentTimeMillis();
        localPreferenceStore.lastEngagementTime.set(currentTimeMillis);
      }
    }
    else
    {
      PreferenceStore localPreferenceStore = localAnalyticsContext.preferences;
      AnalyticsContext.ensureCreated(localPreferenceStore);
      long currentTimeMillis = System.currentTimeMillis();
      localPreferenceStore.lastEngagementTime.set(currentTimeMillis);
    }
    // Example: start mark 5000 and elapsedRealtimeMillis 5600 give 600 ms, which is dropped unless
    // ignoreMinimum is set.
    long elapsed = elapsedRealtimeMillis - lastStartTimeMillis;
    if ((!ignoreMinimum) && (elapsed < 1000L))
    {
      Logger2 localLogger2 = localAnalyticsContext.logger;
      AnalyticsContext.ensureInitialized(localLogger2);
      localLogger2.verbose.logValue(Long.valueOf(elapsed), "Screen exposed for less than 1000 ms. Event not sent. time");
      return false;
    }
    // When an event will be logged, _et is measured from the pause mark instead. Example: pause
    // mark 2000, start mark 5000 and now 8000 pass the minimum with 3000, then give _et 6000.
    if (!skipEvent)
    {
      elapsed = elapsedRealtimeMillis - lastPauseTimeMillis;
      lastPauseTimeMillis = elapsedRealtimeMillis;
    }
    Logger2 localLogger2 = localAnalyticsContext.logger;
    AnalyticsContext.ensureInitialized(localLogger2);
    localLogger2.verbose.logValue(Long.valueOf(elapsed), "Recording user engagement, ms");
    Bundle localBundle = new Bundle();
    localBundle.putLong("_et", elapsed);
    boolean screenReportingEnabled = !localAnalyticsContext.config.isScreenReportingDisabled();
    ScreenTracker localScreenTracker = localAnalyticsContext.screenTracker;
    AnalyticsContext.ensureRegistered(localScreenTracker);
    EventStore.mergeParams(localScreenTracker.getScreenParams(screenReportingEnabled), localBundle, true);
    // With skipEvent set, the bundle is built and logged verbosely but never sent as an event.
    if (!skipEvent)
    {
      ConsentManager localConsentManager = localAnalyticsContext.consentManager;
      AnalyticsContext.ensureRegistered(localConsentManager);
      localConsentManager.logEvent("auto", "_e", localBundle);
    }
    // Every accepted call, skipEvent or not, moves the start mark and restarts the timer for
    // 3600000 ms. A timer firing therefore comes only after an hour with no accepted call.
    lastStartTimeMillis = elapsedRealtimeMillis;
    EngagementTimer localEngagementTimer = timer;
    localEngagementTimer.cancel();
    localEngagementTimer.schedule(3600000L);
    return true;
  }
}
