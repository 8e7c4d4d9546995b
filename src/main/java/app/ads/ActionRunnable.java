/*
 * Runs one of three jobs chosen by mode, reading its three Object fields as different types in
 * each branch. Mode 0 asks the connected measurement service for the app instance id when
 * analytics storage consent is granted, caches it in the consent manager and preference store,
 * then hands the outcome, possibly null, to the event store with the caller's callback. Mode 1
 * marks matching offline_buffered_pings rows and then calls vy.h on the same database. Any other
 * mode builds an event from the source object's chain and submits it through jX.D.
 */
package app.ads;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.CW;
import com.google.android.gms.internal.ads.DX;
import com.google.android.gms.internal.ads.JX;
import com.google.android.gms.internal.ads.NW;
import com.google.android.gms.internal.ads.QW;
import com.google.android.gms.internal.ads.Ui;
import com.google.android.gms.internal.ads.mY;
import com.google.android.gms.internal.ads.vy;
import com.google.android.gms.internal.ads.wF;

public final class ActionRunnable implements Runnable {
    public final int mode;
    public final Object context;
    public final Object session;
    public final Object metadata;

    /**
     * Always yields mode 0, storing the dispatcher as context, the request as session and the
     * callback as metadata.
     */
    public ActionRunnable(EventDispatcher eventDispatcher, EventRequest eventRequest, com.google.android.gms.internal.measurement.Z_2 callback) {
        this.mode = 0;
        this.context = eventDispatcher;
        this.session = eventRequest;
        this.metadata = callback;
    }

    public ActionRunnable(Object session, Object metadata, Object context, int mode) {
        this.mode = mode;
        this.session = session;
        this.metadata = metadata;
        this.context = context;
    }

    @Override
    public final void run() {
        // Declared before the switch so the finally block of mode 0 can pass whatever value was
        // obtained, which stays null on every early return or failure.
        String appInstanceId = null;
        switch (mode) {
            case 0:
                EventDispatcher eventDispatcher = (EventDispatcher) context;
                EventRequest eventRequest = (EventRequest) session;
                com.google.android.gms.internal.measurement.Z_2 callback = (com.google.android.gms.internal.measurement.Z_2) metadata;
                AnalyticsContext analyticsContext = eventDispatcher.context;

                try {
                    PreferenceStore preferenceStore = analyticsContext.preferences;
                    AnalyticsContext.requireInitialized(preferenceStore);
                    if (!preferenceStore.getStoredConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                        Logger2 logger = analyticsContext.logger;
                        AnalyticsContext.requireReady(logger);
                        logger.info.log("Analytics storage consent denied; will not get app instance id");
                        ConsentManager consentManager = analyticsContext.consentManager;
                        AnalyticsContext.requireActive(consentManager);
                        consentManager.appInstanceId.set(null);
                        PreferenceStore preferenceStore_ = analyticsContext.preferences;
                        AnalyticsContext.requireInitialized(preferenceStore_);
                        preferenceStore_.appInstanceIdPref.set(null);
                        // Returning here still runs the finally block, so the callback receives a
                        // null id after both cached copies are cleared.
                        return;
                    }

                    MeasurementService service = eventDispatcher.service;
                    // A null service means no connection; the finally block still reports a null
                    // id.
                    if (service == null) {
                        Logger2 logger = analyticsContext.logger;
                        AnalyticsContext.requireReady(logger);
                        logger.error.log("Failed to get app instance id");
                        return;
                    }

                    appInstanceId = service.getAppInstanceId(eventRequest);
                    // A null id from the service leaves the cached copies as they were, yet the
                    // call still counts as completed below.
                    if (appInstanceId != null) {
                        ConsentManager consentManager = analyticsContext.consentManager;
                        AnalyticsContext.requireActive(consentManager);
                        consentManager.appInstanceId.set(appInstanceId);
                        PreferenceStore preferenceStore__ = analyticsContext.preferences;
                        AnalyticsContext.requireInitialized(preferenceStore__);
                        preferenceStore__.appInstanceIdPref.set(appInstanceId);
                    }

                    eventDispatcher.onServiceCallCompleted();
                } catch (RemoteException remoteException) {
                    Logger2 logger = analyticsContext.logger;
                    AnalyticsContext.requireReady(logger);
                    logger.error.logWithValue(remoteException, "Failed to get app instance id");
                } finally {
                    EventStore eventStore = analyticsContext.eventStore;
                    AnalyticsContext.requireInitialized(eventStore);
                    // Runs on success, consent denial, a missing service and a thrown
                    // RemoteException alike, so the callback is answered on each of those paths.
                    eventStore.sendAppInstanceId(appInstanceId, callback);
                }
                return;
            case 1:
                ContentValues values = new ContentValues();
                // The Integer cast selects the ContentValues overload for integers; rows whose
                // gws_query_id equals metadata get event_state 1.
                values.put("event_state", (Integer) 1);
                ((SQLiteDatabase) session).update(
                        "offline_buffered_pings",
                        values,
                        "gws_query_id = ?",
                        new String[]{(String) metadata}
                );
                vy.h((SQLiteDatabase) session, (Ui) context);
                return;
            default:
                mY source = (mY) session;
                // getClass() here and below throws NullPointerException when the reference is
                // null, before any of its fields is read.
                source.getClass();
                int staticValue = wF.a;
                NW nW = source.b;
                int staticFlag = QW.i0;
                QW qW = nW.l;
                qW.getClass();
                JX jX = qW.A;
                DX event = jX.G();
                // The event returned by jX.G() goes both to jX.D and into the wrapper built with
                // metadata and context.
                jX.D(event, 1009, new com.google.android.gms.internal.ads.h3_2(event,
                        (com.google.android.gms.internal.ads.d1_2) metadata, (CW) context));
                return;
        }
    }
}
