/*
 * A Runnable meant for the worker thread. It gets the EventDispatcher from
 * consentManager.analytics, calls checkOnWorkerThread and checkInitialized, builds an EventRequest
 * with false, and schedules a FlaggedReferenceQueryTask through runOnService. run returns nothing;
 * the caller's AtomicReference goes to the query task as it is.
 */
package app.ads;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Works like ReferenceQueryDispatchTask, but also passes includeInternal through to a
 * FlaggedReferenceQueryTask.
 */
public final class FlaggedReferenceQueryDispatchTask
  implements Runnable
{
  public final ConsentManager consentManager;
  public final AtomicReference result;
  public final String origin;
  public final String name;
  public final boolean includeInternal;

  public FlaggedReferenceQueryDispatchTask(ConsentManager consentManager, AtomicReference result, String origin, String name, boolean includeInternal)
  {
    this.consentManager = consentManager;
    this.result = result;
    this.origin = origin;
    this.name = name;
    this.includeInternal = includeInternal;
  }
  
  @Override
  public final void run()
  {
    EventDispatcher localEventDispatcher = consentManager.analytics.getEventDispatcher();
    // Both checks run before the request is built. The query itself runs through runOnService.
    localEventDispatcher.checkOnWorkerThread();
    localEventDispatcher.checkInitialized();
    // The request is built when run executes, so it reflects the dispatcher at that time, not when
    // the task was created.
    EventRequest localEventRequest = localEventDispatcher.buildRequest(false);
    // result, origin and name are handed on unchanged.
    FlaggedReferenceQueryTask localQueryTask = new FlaggedReferenceQueryTask(localEventDispatcher, result, origin, name, localEventRequest, includeInternal);
    localEventDispatcher.runOnService(localQueryTask);
  }
}
