/*
 * Names pool threads exec-1, exec-2 and so on, and the atomic counter keeps the numbers unique
 * when threads are created concurrently.
 */
package app.http;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final AtomicInteger threadCount = new AtomicInteger();

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, new StringBuilder("exec-").append(threadCount.incrementAndGet()).toString());
    }
}
