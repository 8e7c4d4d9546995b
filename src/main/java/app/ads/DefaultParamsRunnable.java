/*
 * Forwards a bundle of default event parameters and an event request to the dispatcher's
 * measurement service, logging an error instead of sending when no service is connected or the
 * remote call fails.
 */
package app.ads;

import android.os.Bundle;
import android.os.RemoteException;

public final class DefaultParamsRunnable implements Runnable {
    public final EventDispatcher session;
    public final EventRequest metadata;
    public final Bundle bundle;

    public DefaultParamsRunnable(EventDispatcher session, EventRequest metadata, Bundle bundle) {
        this.session = session;
        this.metadata = metadata;
        this.bundle = bundle;
    }

    @Override
    public final void run() {
        EventRequest metadata = this.metadata;

        EventDispatcher session = this.session;
        MeasurementService service = session.service;
        AnalyticsContext app = session.context;
        // A missing service drops the bundle; nothing here keeps it for a later attempt.
        if (service == null) {
            Logger2 logger = app.logger;
            AnalyticsContext.requireReady(logger);
            logger.error.log("Failed to send default event parameters to service");
            return;
        }
        try {
            Bundle bundle = this.bundle;
            service.setDefaultEventParameters(bundle, metadata);
        } catch (RemoteException e) {
            Logger2 logger = app.logger;
            AnalyticsContext.requireReady(logger);
            logger.error.logWithValue(e, "Failed to send default event parameters to service");
        }
    }
}
