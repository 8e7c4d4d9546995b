/*
 * Runs as a scheduler thread: it waits for a permit from the scheduler's start semaphore, then
 * keeps polling its queue and running each PriorityTask, lowering its OS priority for normal
 * tasks. When the queue stays empty through a wait of up to 30 seconds, the thread ends itself.
 * terminate, called under the scheduler's monitor, clears whichever scheduler slot refers to this
 * thread and releases a permit. wakeUp ends an idle wait early.
 */
package app.ads;

import android.os.Process;

import java.util.AbstractQueue;
import java.util.concurrent.BlockingQueue;

import common.Checks;

// Thread that runs queued tasks
public final class WorkerThread extends Thread {
    /**
     * Guarded by the scheduler's monitor; it makes terminate do its work at most once, although
     * both the idle exit and the finally block call it.
     */
    public boolean terminated = false;
    public final ExecutorHolder scheduler;
    /**
     * A private monitor for the idle wait, separate from the scheduler's monitor, so that lock is
     * not held while waiting.
     */
    public final Object lock;
    public final AbstractQueue queue;

    public WorkerThread(ExecutorHolder scheduler, String threadName, BlockingQueue queue) {
        this.scheduler = scheduler;
        Checks.checkNotNull(queue);
        this.lock = new Object();
        this.queue = (AbstractQueue) queue;
        this.setName(threadName);
    }

    public final void wakeUp() {
        synchronized(this.lock) {
            this.lock.notifyAll();
        }
    }

    public final void terminate() {
        synchronized(this.scheduler.monitor) {
            if(!this.terminated) {
                // Returns one permit to the start semaphore, which lets another thread pass the
                // acquire at the top of run.
                this.scheduler.startSignal.release();
                this.scheduler.monitor.notifyAll();
                ExecutorHolder scheduler = this.scheduler;

                // Matches by identity, so a slot is cleared only while it still refers to this
                // thread; otherwise the mismatch is logged.
                if(this == scheduler.worker) {
                    scheduler.worker = null;
                } else if(this == scheduler.network) {
                    scheduler.network = null;
                } else {
                    Logger2 logger = this.scheduler.context.logger;
                    AnalyticsContext.ensureInitialized(logger);
                    logger.error.log("Current scheduler thread is neither worker nor network");
                }

                this.terminated = true;
            }
        }
    }

    @Override
    public final void run() {
        int started = 0;

        // Retries the acquire after each interrupt until a permit is granted; interrupts are
        // logged and not propagated.
        while(started == 0) {
            try {
                this.scheduler.startSignal.acquire();
                started = 1;
            } catch (InterruptedException e) {
                Logger2 logger = this.scheduler.context.logger;
                AnalyticsContext.ensureInitialized(logger);
                String msg = String.valueOf(this.getName()).concat(" was interrupted");
                logger.warning.log(e, msg);
            }
        }

        try {
            // The starting priority is captured once, so a high-priority task can return the
            // thread to it after a normal task has set 10.
            int defaultPriority = Process.getThreadPriority(Process.myTid());

            while(true) {
                PriorityTask task = (PriorityTask)this.queue.poll();

                if (task != null) {
                    // Normal tasks run at 10, Android's background level, and high-priority tasks
                    // at the thread's original priority.
                    Process.setThreadPriority(true != task.highPriority ? 10 : defaultPriority);
                    task.run();
                } else {
                    // Wait up to 30 seconds for new work before shutting down
                    synchronized(this.lock) {
                        // Rechecks under the lock, so work that appeared between the poll and this
                        // point skips the wait.
                        if (this.queue.peek() == null) {
                            this.scheduler.getClass();

                            try {
                                this.lock.wait(30000);
                            } catch (InterruptedException e) {
                                Logger2 logger = this.scheduler.context.logger;
                                AnalyticsContext.ensureInitialized(logger);
                                String msg = String.valueOf(this.getName()).concat(" was interrupted");
                                logger.warning.log(e, msg);
                            }
                        }
                    }

                    // Checking and terminating under the scheduler's monitor makes the last
                    // emptiness check and the removal from the scheduler one step; if work
                    // arrived, the loop goes on.
                    synchronized(this.scheduler.monitor) {
                        if (this.queue.peek() == null) {
                            this.terminate();
                            return;
                        }
                    }
                }
            }
        } finally {
            // Covers any exit from the loop; after the idle exit, the terminated flag makes this
            // second call do nothing.
            this.terminate();
        }
    }
}
