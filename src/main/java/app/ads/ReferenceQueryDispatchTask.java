/*
 * Meant to run on the worker thread. run looks up the EventDispatcher through
 * consentManager.analytics, calls checkOnWorkerThread and checkInitialized, and passes a new
 * ReferenceQueryTask to runOnService. All fields are final, so the task carries the same inputs
 * every time it runs.
 */
package app.ads;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Builds a request on the worker thread and hands a ReferenceQueryTask to the service. The shared
 * result reference, origin and name go with it.
 */
public final class ReferenceQueryDispatchTask
  implements Runnable
{
  public final ConsentManager consentManager;
  public final AtomicReference result;
  public final String origin;
  public final String name;

  public ReferenceQueryDispatchTask(ConsentManager consentManager, AtomicReference result, String origin, String name)
  {
    this.consentManager = consentManager;
    this.result = result;
    this.origin = origin;
    this.name = name;
  }
  
  @Override
  public final void run()
  {
    EventDispatcher localEventDispatcher = consentManager.analytics.getEventDispatcher();
    // Both checks run before buildRequest is called.
    localEventDispatcher.checkOnWorkerThread();
    localEventDispatcher.checkInitialized();
    // A new request is built on every run, so running the task twice schedules two queries with
    // separate requests.
    EventRequest localEventRequest = localEventDispatcher.buildRequest(false);
    ReferenceQueryTask localQueryTask = new ReferenceQueryTask(localEventDispatcher, result, origin, name, localEventRequest);
    localEventDispatcher.runOnService(localQueryTask);
  }
}
