/*
 * Thread factory that names threads "exec-1", "exec-2" and so on. The atomic counter keeps names
 * unique even when the pool creates threads concurrently.
 */
package app.background.tasks;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NumberedThreadFactory implements ThreadFactory {
    public final AtomicInteger threadCounter = new AtomicInteger();

    @Override
    public Thread newThread(Runnable r) {
        StringBuilder builder = new StringBuilder();
        builder.append("exec-");
        builder.append(this.threadCounter.incrementAndGet());
        return new Thread(r, builder.toString());
    }
}
