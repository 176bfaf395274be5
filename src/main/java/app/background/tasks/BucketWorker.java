package app.background.tasks;

import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

/**
 * One thread's share of TaskScheduler.forEachParallel: hands each item of its bucket to the
 * action while the shared flag is set. A failure clears the flag, so that the other buckets stop
 * too, and is reported.
 */
public final class BucketWorker<Item> implements Runnable {
    public final AtomicBoolean available;
    public final LinkedList<Item> bucket;
    public final Function1<? super Item, Integer> action;

    public BucketWorker(AtomicBoolean available, LinkedList<Item> bucket, Function1<? super Item, Integer> action) {
        this.available = available;
        this.bucket = bucket;
        this.action = action;
    }

    @Override
    public void run() {
        for (Item item : bucket) {
            if (!available.get()) {
                return;
            }
            try {
                action.invoke(item);
            } catch (Exception e) {
                available.set(false);
                app.http.RequestScheduler.INSTANCE.reportError(e, null);
            }
        }
    }
}
