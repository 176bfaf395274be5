/*
 * Builds the shared scheduled executor with the processor count clamped to 6 through 12 as its
 * core size, so 4 processors give 6 threads and 16 give 12. Threads are named by
 * NamedThreadFactory.
 */
package app.http;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.concurrent.ScheduledThreadPoolExecutor;



public final class SchedulerFactory extends Lambda implements Function0 {
    public static final SchedulerFactory INSTANCE = new SchedulerFactory();

    public SchedulerFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        int total = Runtime.getRuntime().availableProcessors();
        int core = Math.min(12, Math.max(6, total));
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(core);
        executor.setThreadFactory(new NamedThreadFactory());
        executor.setMaximumPoolSize(Math.max(0x10, total * 2));
        return executor;
    }
}
