/*
 * Logs an internal error event: it builds an event named _err with origin auto from the given
 * params, stamps it with the current wall-clock time, and hands it to the client.
 */
package app.ads;

import android.os.Bundle;

import clock.DeviceClock;
import common.Checks;

// Task to represent internal error events
public final class ErrorEventTask implements Runnable {
    public final MeasurementService service;
    public final String eventName;
    public final Bundle params;

    public ErrorEventTask(MeasurementService service, String eventName, Bundle params) {
        this.service = service;
        this.eventName = eventName;
        this.params = params;
    }

    @Override
    public final void run() {
        MeasurementService service = this.service;
        EventStore eventStore = ((MeasurementClient) service.client).eventStore();
        MeasurementClient client = (MeasurementClient) service.client;
        ((DeviceClock) client.clock()).getClass();
        long now = System.currentTimeMillis();
        Event built = eventStore.createEvent("_err", this.params, "auto", now, false);
        Checks.checkNotNull(built);

        // The constructor's event name goes alongside the built event rather than into it, so the
        // built event is always named _err.
        client.logEvent(built, eventName);
    }
}
