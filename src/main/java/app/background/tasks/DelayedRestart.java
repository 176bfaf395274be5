/*
 * Puts the scheduler in doze mode, waits a random time and then ends the running thread with an
 * exception that carries no stack trace.
 */
package app.background.tasks;

import kotlin.random.Random;
import app.http.JsonUtils;

public final class DelayedRestart implements Runnable {
    public static final DelayedRestart INSTANCE = new DelayedRestart();

    @Override
    public final void run() {
        try {
            TaskScheduler.INSTANCE.setDozeMode(true);
            long millis = JsonUtils.secondsToMillis(1);
            long millis2 = JsonUtils.secondsToMillis(10);
            long range = JsonUtils.randomBetween(millis, millis2);
            // Random.nextLong(range) picks from zero up to, but not including, the range derived
            // from one and ten seconds.
            Thread.sleep(Random.Default.nextLong(range));
            throw new QuietNullPointerException();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // rethrows checked exceptions of the sleep without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
