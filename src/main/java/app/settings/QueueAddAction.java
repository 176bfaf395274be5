/*
 * Callback that appends each string it receives to a ConcurrentLinkedQueue, which accepts adds
 * from several threads without outside locking. A null argument makes add throw.
 */
package app.settings;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.concurrent.ConcurrentLinkedQueue;


public final class QueueAddAction extends Lambda implements Function1 {
    public final ConcurrentLinkedQueue<String> queue;

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;

        queue.add(str);
        return Unit.INSTANCE;
    }

    public QueueAddAction(ConcurrentLinkedQueue<String> concurrentLinkedQueue) {
        super(1);
        this.queue = concurrentLinkedQueue;
    }
}
