/*
 * Holds a listener, request and context from construction so that a dispatcher can later pass all
 * three, unchanged, to each worker it hands to this callback.
 */
package app.dispatch;

import context.Context;
import collections.Dispatcher;
import request.Request;

public final class DispatchCallback implements Dispatcher.Callback {
    public final Worker.Listener listener;
    public final Request request;
    public final Context context;

    /**
     * Each field is set once here. A candidate that is not a Worker makes invoke throw
     * ClassCastException.
     */
    public DispatchCallback(Worker.Listener listener,
                                    Request request, Context context) {
        this.listener = listener;
        this.request = request;
        this.context = context;
    }

    // Hands the stored listener, request and context to the given worker.
    @Override
    public final void invoke(Object candidate) {
        ((Worker) candidate).dispatch(listener, request, context);
    }
}
