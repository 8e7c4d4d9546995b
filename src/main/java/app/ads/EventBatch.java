/*
 * Collects events into a batch bounded by hour, total byte size and event count. tryAdd either
 * appends an event with its timestamp or reports that the batch can take no more.
 */
package app.ads;

import com.google.android.gms.internal.measurement.G1_2;
import com.google.android.gms.internal.measurement.w1_2;

import java.util.ArrayList;

public final class EventBatch {
    public final MeasurementClient owner;
    public ArrayList events, timestamps;
    public long totalSize;
    public G1_2 metadata;

    public EventBatch(MeasurementClient owner) {
        this.owner = owner;
    }

    /**
     * True means the event was added and more may follow. False either rejects the event or, at
     * the count limit, means the event was added and the batch is now full.
     */
    public final boolean tryAdd(long timestamp, w1_2 event) {
        if(this.events == null) {
            this.events = new ArrayList();
        }

        if(this.timestamps == null) {
            this.timestamps = new ArrayList();
        }

        // All events in one batch must fall within the same hour
        if(!this.events.isEmpty() && ((w1_2)this.events.get(0)).w() / 1000L / 60L / 60L != event.w() / 1000L / 60L / 60L) {
            return false;
        } else {
            long newSize = this.totalSize + (long)event.d();
            MeasurementClient owner = this.owner;
            owner.ensureReady();

            // The byte limit is exclusive: with a limit of 1000 and 900 held, an event of size 100
            // reaches 1000 and is rejected. A negative flag value is clamped to 0.
            if(newSize >= (long)Math.max(0, ((Integer)FlagConfig.maxBatchBytes.get(null)).intValue())) {
                return false;
            } else {
                this.totalSize = newSize;
                this.events.add(event);
                this.timestamps.add(timestamp);
                int count = this.events.size();
                owner.ensureReady();

                // A count limit below 1 is raised to 1.
                if(count >= Math.max(1, ((Integer)FlagConfig.maxBatchEvents.get(null)).intValue())) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }
}
