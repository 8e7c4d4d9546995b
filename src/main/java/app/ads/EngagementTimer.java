/*
 * Fires when its scheduled delay elapses and records engagement up to now on the worker thread.
 * The 1000 ms minimum still applies and an _e event is logged. It then reports exposure using a
 * fresh elapsedRealtime reading.
 */
package app.ads;

import android.os.SystemClock;

public final class EngagementTimer
  extends ScheduledTask
{
  public final ScreenEngagementTracker tracker;

  public EngagementTimer(ScreenEngagementTracker tracker, AnalyticsHost host)
  {
    super(host);
    this.tracker = tracker;
  }
  
  @Override
  public final void execute()
  {
    ScreenEngagementTracker localTracker = tracker;
    localTracker.manager.checkOnWorkerThread();
    AnalyticsComponent localComponent = localTracker.manager;
    localTracker.recordEngagement(SystemClock.elapsedRealtime(), false, false);
    AnalyticsContext localAnalyticsContext = localComponent.analytics;
    ExposureReporter localReporter = localAnalyticsContext.getExposureReporter();
    localReporter.reportExposure(SystemClock.elapsedRealtime());
  }
}
