package app.ads;

import android.os.SystemClock;

/**
 * When fired, records engagement with both flags false, then reports exposure using a fresh
 * elapsedRealtime reading.
 */
public final class EngagementTimer
  extends ScheduledTask
{
  public final ScreenEngagementTracker owner2;

  public EngagementTimer(ScreenEngagementTracker paramScreenEngagementTracker, AnalyticsHost paramAnalyticsHost)
  {
    super(paramAnalyticsHost);
    owner2 = paramScreenEngagementTracker;
  }
  
  @Override
  public final void execute()
  {
    ScreenEngagementTracker localTracker = owner2;
    localTracker.manager.checkOnWorkerThread();
    AnalyticsComponent localComponent = localTracker.manager;
    // With both flags false, intervals under 1000 ms are dropped. Otherwise an _e event is logged
    // and the pause mark moves.
    localTracker.recordEngagement(SystemClock.elapsedRealtime(), false, false);
    AnalyticsContext localAnalyticsContext = localComponent.analytics;
    ExposureReporter localReporter = localAnalyticsContext.getExposureReporter();
    localReporter.reportExposure(SystemClock.elapsedRealtime());
  }
}
