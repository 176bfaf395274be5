/*
 * Runs the stored callback with Boolean.TRUE and sends any exception to
 * RequestScheduler.reportError instead of letting it leave run; the three weak references given to
 * the constructor are not kept.
 */
package app.actions;

import app.http.RequestScheduler;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;

public final class InvokeCallbackRunnable implements Runnable {

    public final Function1 callback;

    public InvokeCallbackRunnable(WeakReference reference, WeakReference reference1, WeakReference reference2, Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            this.callback.invoke(Boolean.TRUE);
        } catch (Exception t) {
            RequestScheduler.INSTANCE.reportError(t, null);
        }

    }
}
