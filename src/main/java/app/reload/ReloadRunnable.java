package app.reload;

import app.http.RequestScheduler;

/**
 * Runs a task of a BaseTaskExecutor; a failure is reported instead of thrown, so a repeating task
 * keeps its schedule.
 */
public final class ReloadRunnable implements Runnable {
    public final Runnable action;

    /** The second argument is the kind of the wrapper; BaseTaskExecutor passes 1. */
    public ReloadRunnable(Runnable action, int kind) {
        this.action = action;
    }

    @Override
    public void run() {
        try {
            action.run();
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }
}
