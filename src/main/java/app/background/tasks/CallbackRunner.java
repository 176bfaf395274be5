/*
 * Runnable that calls the held one-argument callback with false. Any Exception it throws is
 * reported to RequestScheduler instead of escaping run.
 */
package app.background.tasks;

import kotlin.jvm.functions.Function1;
import java.lang.ref.WeakReference;

import app.http.RequestScheduler;

public final class CallbackRunner implements Runnable {
    public final Function1 callback;

    @Override
    public final void run() {
        try {
            this.callback.invoke(false);
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }

    public CallbackRunner(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, Function1 function1) {
        this.callback = function1;
    }
}
