/*
 * Opens a fresh connection, registers a MediaEntryListener that adds StreamResolver objects to a
 * shared list, and lets it collect for a fixed window. The connection is always torn down before
 * the list is handed on. The list then reaches the callback through a CallbackRunnable posted to
 * the main handler. Because the method sleeps, it must run off the main thread.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.http.RequestScheduler;



import app.io.AppUtils;


import network.core.Connection;
import network.impl.ConnectionImpl;

import java.util.concurrent.CopyOnWriteArrayList;

public final class DelayedPostAction extends Lambda implements Function0 {
    public final PlayerActions.ResultsCallback $callback;

    public DelayedPostAction(PlayerActions.ResultsCallback resultsCallback) {
        super(0);
        this.$callback = resultsCallback;
    }

    /* Listens on a fresh connection for 1.2 s, then posts the collected resolvers to the callback on the main handler. */
    @Override
    public Object invoke() {
        try {
            try {
                // A thread-safe list is used because the listener appends to it while the
                // connection is live, and later the main thread reads it through the
                // CallbackRunnable.
                CopyOnWriteArrayList<PlayerActions.StreamResolver> list = new CopyOnWriteArrayList<>();
                Connection connection = AppUtils.createConnection(null, null, null, null, false, false, false, 95);
                ConnectionImpl connectionImpl = (ConnectionImpl) connection;
                connectionImpl.connect();
                MediaEntryListener listener = new MediaEntryListener(list);
                try {
                    ((ConnectionImpl) connection).listeners.add(listener);
                    connectionImpl.begin();
                    connectionImpl.request(null);
                    // The collection window blocks the calling thread for 1200 ms. An interrupt
                    // raises InterruptedException, which runs the finally block and is then
                    // rethrown unchecked.
                    Thread.sleep(1200L);
                } finally {
                    ((ConnectionImpl) connection).listeners.remove(listener);
                    connectionImpl.disconnect();
                    connectionImpl.close();
                }
                // The delay is always -1, so the post branch runs and the callback is queued at
                // once.
                long delay = Integer.valueOf(-1).longValue();
                CallbackRunnable task = new CallbackRunnable(null, null, null, this.$callback, list);
                if (delay <= 0L) {
                    RequestScheduler.mainHandler.getValue().post(task);
                } else {
                    RequestScheduler.mainHandler.getValue().postDelayed(task, delay);
                }
            } catch (IllegalStateException ignored) {
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /* Rethrows checked exceptions such as InterruptedException without declaring them. */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
