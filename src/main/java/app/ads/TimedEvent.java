package app.ads;

import android.os.SystemClock;

import clock.DeviceClock;

// A name stamped with the elapsed realtime at which it was created
public final class TimedEvent {

    public final long startTime;
    public final String name;

    public TimedEvent(MeasurementClient client, String name) {
        this.name = name;
        ((DeviceClock) client.clock()).getClass();
        // Elapsed realtime keeps counting in deep sleep and ignores wall-clock changes.
        this.startTime = SystemClock.elapsedRealtime();
    }
}
