/*
 * Defers the tracker's handle call, with a timestamp captured at construction, to whichever thread
 * runs this Runnable.
 */
package app.ads;

// Runs the tracker's handler with the given timestamp
public final class TrackerHandleTask implements Runnable {

    public final VisibilityTracker tracker;
    public final long timestamp;

    public TrackerHandleTask(VisibilityTracker tracker, long timestamp) {
        this.tracker = tracker;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        this.tracker.handle(this.timestamp);
    }
}
