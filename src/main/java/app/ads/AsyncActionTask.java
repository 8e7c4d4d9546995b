/*
 * Runs one of five deferred jobs, picked by taskKind: putting a consent setting into a waited-on
 * AtomicReference, sending consent settings to the measurement service, chaining a continuation
 * onto a task result, passing an ad event on, or storing a value request that is not already
 * stored. The two untyped fields carry the inputs, and what they hold depends on the kind, so each
 * case casts them to the types it expects.
 */
package app.ads;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.aj;
import com.google.android.gms.internal.ads.q6_2;
import com.google.android.gms.internal.ads.yF;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A task that performs an asynchronous operation.
 */
public final class AsyncActionTask
        implements Runnable {
    /**
     * Selects the branch in run(); kinds 0 to 3 have their own cases and every other value takes
     * the default branch.
     */
    public final int taskKind;
    public final Object first;
    public final Object second;

    /**
     * Stores command in first and promise in second.
     */
    public AsyncActionTask(Object command, int kind, Object promise) {
        taskKind = kind;
        first = command;
        second = promise;
    }

    /**
     * Stores the values the other way round from the three-argument constructor, with command in
     * second and promise in first, so a caller must match the casts made by its kind's case.
     */
    public AsyncActionTask(Object command, Object promise, int kind, boolean noReturn) {
        taskKind = kind;
        second = command;
        first = promise;
    }

    @Override
    public final void run() {
        switch (taskKind) {
            case 0:
                // Holds the reference's monitor, which notify in the finally block requires.
                synchronized ((AtomicReference) second) {
                    // The finally block notifies even when the lookup throws, so a thread waiting
                    // on the reference wakes whether or not a value was set.
                    try {
                        AtomicReference reference = (AtomicReference) second;
                        AnalyticsContext analytics = ((ConsentManager) first).analytics;
                        Object value = analytics.config.getLong(analytics.getAppInfo().getAppId(), FlagConfig.CONSENT_SETTING);
                        reference.set(value);
                    } finally {
                        ((AtomicReference) second).notify();
                    }
                }
                return;
            case 1: {
                EventRequest request = (EventRequest) second;
                EventDispatcher dispatcher = (EventDispatcher) first;

                MeasurementService service = dispatcher.service;
                AnalyticsContext analytics = dispatcher.analytics;
                // With no bound service the settings are dropped and only an error is logged.
                if (service == null) {
                    Logger2 logger = analytics.logger;
                    AnalyticsContext.ensureInitialized(logger);
                    logger.errors.log("Failed to send consent settings to service");
                } else {
                    try {
                        service.sendConsentSettings(request);
                        // Runs only after the send returns without a RemoteException.
                        dispatcher.onServiceUpdated();
                    } catch (RemoteException e) {
                        Logger2 logger = analytics.logger;
                        AnalyticsContext.ensureInitialized(logger);
                        logger.errors.logValue(e, "Failed to send consent settings to the service");
                    }
                }
                return;
            }
            case 2: {
                app.tasks.ContinuationBridge bridge = (app.tasks.ContinuationBridge) first;
                app.tasks.AsyncResult then;
                try {
                    // Applies the continuation to the completed result held in second.
                    Object resultOfTask = bridge.continuation.then((app.tasks.AsyncResult) second);
                    then = (app.tasks.AsyncResult) resultOfTask;
                } catch (app.tasks.TaskExecutionException e2) {
                    // Unwraps the cause when it is an Exception, so the result task fails with the
                    // underlying error; a null or non-Exception cause leaves the wrapper itself as
                    // the failure.
                    if (e2.getCause() instanceof Exception) {
                        bridge.resultTask.setException((Exception) e2.getCause());
                        return;
                    } else {
                        bridge.resultTask.setException(e2);
                        return;
                    }
                } catch (Exception e3) {
                    bridge.resultTask.setException(e3);
                    return;
                }
                // A null continuation result fails the bridge instead of registering listeners.
                if (then == null) bridge.onFailure(new NullPointerException("Continuation returned null"));
                else {
                    // Registers the bridge for success, failure and cancellation of the returned
                    // result, so whichever outcome happens reaches the bridge.
                    app.tasks.ImmediateExecutor executor = app.tasks.ResultExecutors.IMMEDIATE;
                    then.addSuccessListener(executor, bridge);
                    then.addFailureListener(executor, bridge);
                    then.addCancelListener(executor, bridge);
                }
                return;
            }
            case 3: {
                final app.adevents.AdEvent event = (app.adevents.AdEvent) first;
                final yF target = (yF) second;
                target.p.e.a(event);
                return;
            }
            default: {
                app.storage.StoredValueRequest valueRequest = (app.storage.StoredValueRequest) second;
                app.registry.ServiceRegistry registry = app.registry.ServiceRegistry.INSTANCE;
                // Stores the value only if this exact context, key and value are not already
                // present; otherwise it builds a follow-up task from the request and hands it to
                // the object in first.
                if (!registry.storedValues.contains(valueRequest.context, valueRequest.key, valueRequest.value)) {
                    registry.storedValues.store(valueRequest.context, valueRequest.key, valueRequest.value);
                } else {
                    q6_2 nextTask = new q6_2(3, valueRequest);
                    ((aj) first).execute(nextTask);
                }
                return;
            }
        }
    }
}
