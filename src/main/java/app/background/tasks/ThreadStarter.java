/*
 * Singleton runnable that starts a new thread for PlaceholderTask.INSTANCE.
 * TaskScheduler.scheduleDelayed schedules it.
 */
package app.background.tasks;

public final class ThreadStarter implements Runnable {
    public static final ThreadStarter INSTANCE = new ThreadStarter();

    @Override
    public final void run() {
        new Thread(PlaceholderTask.INSTANCE).start();
    }
}
