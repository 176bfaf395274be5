/*
 * Singleton Runnable whose run reads TaskScheduler.INSTANCE and then executes throw null, which
 * raises a NullPointerException.
 */
package app.background.tasks;

public final class PlaceholderTask implements Runnable {
    public static final PlaceholderTask INSTANCE = new PlaceholderTask();

    @Override
    public final void run() {
        // touches the scheduler, then always fails
        TaskScheduler scheduler = TaskScheduler.INSTANCE;
        throw null;
    }
}
