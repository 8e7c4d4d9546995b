/*
 * Base for work that runs once after a delay: schedule cancels any pending post, records the clock
 * time and posts a DelayedPostRunnable on a shared main-looper handler, which later calls execute.
 * cancel zeroes the recorded time, so a run already handed to the worker skips execute.
 */
package app.ads;

import android.os.Handler;

import common.Checks;

public abstract class DelayedHandlerTask {
    /**
     * Shared by all instances and created once, under the class lock, on first use.
     */
    public static volatile com.google.android.gms.internal.measurement.Q_2 mainHandler;
    /**
     * Zero means nothing is pending.
     */
    public volatile long lastScheduledTime;
    public final MeasurementRuntime owner;
    public final DelayedPostRunnable delayedRunnable;

    public DelayedHandlerTask(MeasurementRuntime runtime) {
        Checks.checkNotNull(runtime);
        this.owner = runtime;
        this.delayedRunnable = new DelayedPostRunnable(this, runtime);
    }

    public abstract void execute();

    public final void cancel() {
        this.lastScheduledTime = 0L;
        getHandler().removeCallbacks(this.delayedRunnable);
    }

    public final void schedule(long delayMs) {
        cancel();
        // A negative delay only cancels.
        boolean nonNegative = delayMs >= 0;
        if (nonNegative) {
            this.lastScheduledTime = this.owner.getClock().currentTime();
            if (!getHandler().postDelayed(this.delayedRunnable, delayMs)) {
                this.owner.getLogger().error.logWithValue(delayMs, "Failed to schedule delayed post. time");
            }
        }
    }

    public final Handler getHandler() {
        if (mainHandler != null) {
            return mainHandler;
        }
        synchronized (DelayedHandlerTask.class) {
            if (mainHandler == null) {
                mainHandler = new com.google.android.gms.internal.measurement.Q_2(this.owner.getContext().getMainLooper());
            }
            return mainHandler;
        }
    }
}
