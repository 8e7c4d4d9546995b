/*
 * Runs a DelayedHandlerTask's execute off the main thread: when it runs on the main thread it
 * reposts itself to the runtime's worker, then clears the recorded time and executes only if that
 * time was nonzero.
 */
package app.ads;

public final class DelayedPostRunnable implements Runnable {
    public final DelayedHandlerTask owner;
    public final MeasurementRuntime runtime;

    public DelayedPostRunnable(DelayedHandlerTask delayedHandlerTask, MeasurementRuntime runtime) {
        this.owner = delayedHandlerTask;
        this.runtime = runtime;
    }

    @Override
    public final void run() {
        this.runtime.checkRuntime();
        if (IntValueSupplier.isMainThread()) {
            this.runtime.getWorker().post(this);
            return;
        }
        boolean scheduled = this.owner.lastScheduledTime != 0L;
        this.owner.lastScheduledTime = 0L;
        if (scheduled) {
            this.owner.execute();
        }
    }
}
