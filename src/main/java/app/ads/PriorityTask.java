/*
 * Wraps a Callable or Runnable as a comparable FutureTask. Each instance takes the next value of
 * ExecutorHolder's shared counter as its index, and compareTo puts high-priority tasks first and,
 * within one priority, the older task first. Exceptions from the wrapped work are logged with the
 * task's label before the future records them.
 */
package app.ads;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

// A task ordered by priority first, then by submission index
public final class PriorityTask extends FutureTask implements Comparable {

    public final String label;
    public final boolean highPriority;
    public final long index;
    public final ExecutorHolder scheduler;

    public PriorityTask(ExecutorHolder scheduler, Callable callable, boolean highPriority) {
        super(callable);
        this.scheduler = scheduler;
        this.label = "Task exception on worker thread";
        this.highPriority = highPriority;
        this.index = ExecutorHolder.indexCounter.getAndIncrement();

        // Logs when the index reaches Long.MAX_VALUE, the last value before the shared counter
        // turns negative.
        if (index == Long.MAX_VALUE) {
            Logger2 logger = scheduler.context.logger;
            AnalyticsContext.ensureInitialized(logger);
            logger.error.log("Tasks index overflow");
        }
    }

    /**
     * In the Runnable form the future's result is null and the label comes from the caller, while
     * the Callable form uses a fixed label.
     */
    public PriorityTask(ExecutorHolder scheduler, Runnable runnable, boolean highPriority, String label) {
        super(runnable, null);
        this.scheduler = scheduler;
        this.label = label;
        this.highPriority = highPriority;
        this.index = ExecutorHolder.indexCounter.getAndIncrement();

        if (index == Long.MAX_VALUE) {
            Logger2 logger = scheduler.context.logger;
            AnalyticsContext.ensureInitialized(logger);
            logger.error.log("Tasks index overflow");
        }
    }

    @Override
    // High-priority tasks sort first; otherwise the lower index sorts first
    public final int compareTo(Object o) {
        PriorityTask other = (PriorityTask) o;
        // Negative means this task sorts first: high against normal gives -1, normal against high
        // gives 1, and of two normal tasks with indexes 5 and 9, the one holding 5 gives -1.
        int result = -1;
        boolean priority = other.highPriority;
        if (this.highPriority != priority) {
            if (this.highPriority) {
                return result;
            }
        } else {
            long idx1 = other.index;
            long idx2 = this.index;
            if (idx2 >= idx1) {
                if (idx2 > idx1) {
                    return 1;
                }

                ExecutorHolder scheduler = this.scheduler;
                Logger2 logger = scheduler.context.logger;
                AnalyticsContext.ensureInitialized(logger);
                logger.debug.log(idx2, "Two tasks share the same index. index");
                // Equal indexes only occur if the counter repeats a value, so this is logged at
                // debug level and treated as a tie.
                return 0;
            } else {
                return result;
            }
        }

        return 1;
    }

    @Override
    public final void setException(Throwable t) {
        ExecutorHolder scheduler = this.scheduler;
        Logger2 logger = scheduler.context.logger;
        AnalyticsContext.ensureInitialized(logger);
        logger.error.log(t, this.label);
        super.setException(t);
    }
}
