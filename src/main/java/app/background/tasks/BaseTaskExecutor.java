/*
 * Base for background components that share one ScheduledThreadPoolExecutor, which is set from
 * outside through the public executor field. postTask wraps a runnable in an IdleGuardedRunnable,
 * then scheduleTask wraps it again in a ReloadRunnable and hands it to the executor to run once or
 * repeatedly.
 */
package app.background.tasks;

import app.reload.ReloadRunnable;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class BaseTaskExecutor {
    public ScheduledThreadPoolExecutor executor;

    /**
     * Default-argument bridge: each set bit in flags swaps one argument for its default. Bit 1
     * gives a 100 ms delay, bit 2 a period of -1 (one run) and bit 4 no idle check.
     */
    public static void postTaskDefault(BaseTaskExecutor baseTaskExecutor, long delayMs, long periodMs, boolean checkIdle, Runnable runnable, int flags, Object obj) {
        if ((flags & 1) != 0) {
            delayMs = Integer.valueOf(100).longValue();
        }
        if ((flags & 2) != 0) {
            periodMs = Integer.valueOf(-1).longValue();
        }
        if ((flags & 4) != 0) {
            checkIdle = false;
        }
        baseTaskExecutor.postTask(delayMs, periodMs, checkIdle, runnable);
    }

    public abstract void start();

    /** Nothing to stop unless the executor says otherwise. */
    public void stop() {
    }

    public final void postTask(long delayMs, long periodMs, boolean checkIdle, Runnable runnable) {
        scheduleTask(new IdleGuardedRunnable(checkIdle, this, runnable), delayMs, periodMs);
    }

    /**
     * The executor must already be assigned, or isShutdown throws NullPointerException. Once it is
     * shut down, tasks are dropped without notice.
     */
    public final synchronized void scheduleTask(Runnable action, long delayMs, long periodMs) {
        ScheduledThreadPoolExecutor current = this.executor;
        if (current.isShutdown()) {
            return;
        }
        Runnable task;
        task = new ReloadRunnable(action, 1);
        // Delays below 100 ms are raised to 100. With delay 0 and period 5000, the first run is at
        // 100 ms and each later run starts 5 s after the previous one ends; a period of zero or
        // less gives one run.
        if (periodMs > 0) {
            ScheduledThreadPoolExecutor exec = this.executor;
            exec.scheduleWithFixedDelay(task, Math.max(delayMs, 100), periodMs, TimeUnit.MILLISECONDS);
        } else {
            ScheduledThreadPoolExecutor exec2 = this.executor;
            exec2.schedule(task, Math.max(delayMs, 100), TimeUnit.MILLISECONDS);
        }
    }
}
