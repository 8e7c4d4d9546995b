/*
 * Holds a session id and a delay. When run, it posts a kind-1 DispatchTask that wraps itself onto
 * the analytics scheduler, so the work that reads these values happens there.
 */
package app.ads;

public final class EngagementUpdateTask
  implements Runnable
{
  public final EngagementCallbacks owner;
  public final long sessionId;
  public final long delayMillis;

  public EngagementUpdateTask(EngagementCallbacks owner, long sessionId, long delayMillis)
  {
    this.owner = owner;
    this.sessionId = sessionId;
    this.delayMillis = delayMillis;
  }
  
  @Override
  public final void run()
  {
    ExecutorHolder localExecutorHolder = ((EventManager) owner.manager).analytics.scheduler;
    AnalyticsContext.ensureInitialized(localExecutorHolder);
    localExecutorHolder.post(new DispatchTask(1, this));
  }
}
