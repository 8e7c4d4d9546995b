/*
 * Dispatches one of five jobs by mode, casting target and payload to the types each branch needs.
 * Mode 0 stores the consent carried by an event request for its app and notifies the client when
 * it changed, mode 1 queues a mode-0 ActionRunnable to fetch the app instance id once the
 * dispatcher is connected, and mode 2 tells the connected service that measurement is enabled.
 * Mode 3 passes a JSON object to a0 under a fixed name, and any other mode hands an AdEvent to the
 * payload's chain.
 */
package app.ads;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.En;
import com.google.android.gms.internal.ads.yF;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import org.json.JSONObject;

import adevents.AdEvent;
import common.Checks;

public final class ServiceRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final Object payload;

    public ServiceRunnable(Object target, int mode, Object payload) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Sets the same fields as the other constructor, with payload given first.
     */
    public ServiceRunnable(Object payload, Object target, int mode, boolean ignored) {
        this.mode = mode;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ServiceBinder binder = (ServiceBinder) target;
                binder.client.checkInitialized();
                MeasurementClient client = binder.client;
                client.getWorker().checkOnWorkerThread();
                client.checkStarted();

                EventRequest request = (EventRequest) payload;
                Checks.checkNotEmpty(request.appId);

                ConsentSettings consent = ConsentSettings.parse(request.consentString);
                String packageName = request.appId;
                // Read before storeConsent below so the comparison sees the previous settings;
                // swapping the two would compare the new consent with itself.
                ConsentSettings storedConsent = client.getConsent(packageName);

                client.getLogger().verbose.logWithValues(packageName, consent, "Setting consent, package, consent");
                client.storeConsent(packageName, consent);

                // Only the consent types present in the new settings are passed to the comparison.
                if (consent.differsFrom(storedConsent, (ConsentType[]) consent.states.keySet().toArray(new ConsentType[0]))) {
                    client.onConsentChanged(request);
                }
                return;
            case 1:
                AppMeasurementDynamiteService dynamiteService = (AppMeasurementDynamiteService) target;
                EventDispatcher eventDispatcher = dynamiteService.l.getEventDispatcher();
                eventDispatcher.checkOnWorkerThread();
                eventDispatcher.checkActive();
                EventRequest eventRequest = eventDispatcher.createRequest(false);
                // The callback in payload is handed to ActionRunnable, whose finally block answers
                // it even when no id is obtained.
                eventDispatcher.runWhenConnected(new ActionRunnable(eventDispatcher, eventRequest, (com.google.android.gms.internal.measurement.Z_2) payload));
                return;
            case 2:
                EventRequest eventRequest_ = (EventRequest) payload;
                EventDispatcher dispatcher = (EventDispatcher) target;
                MeasurementService service = dispatcher.service;
                AnalyticsContext analyticsContext = dispatcher.context;
                // With no connected service the flag is not sent and nothing is retried here.
                if (service == null) {
                    Logger2 logger = analyticsContext.logger;
                    AnalyticsContext.requireReady(logger);
                    logger.error.log("Failed to send measurementEnabled to service");
                    return;
                } else {
                    try {
                        service.sendMeasurementEnabled(eventRequest_);
                        // Reached only when the send did not throw.
                        dispatcher.onServiceCallCompleted();
                        return;
                    } catch (RemoteException remoteException) {
                        Logger2 logger = analyticsContext.logger;
                        AnalyticsContext.requireReady(logger);
                        logger.error.logWithValue(remoteException, "Failed to send measurementEnabled to the service");
                        return;
                    }
                }
            case 3:
                ((En) payload).l.a0("AFMA_updateActiveView", (JSONObject) target);
                return;
            default:
                ((yF) payload).p.d.a((AdEvent) target);
        }
    }
}
