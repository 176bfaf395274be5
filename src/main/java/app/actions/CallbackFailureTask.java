/*
 * Runnable that reports a failed outcome by invoking the stored callback with false; an exception
 * thrown by the callback goes to RequestScheduler.reportError instead of leaving run.
 */
package app.actions;

import kotlin.jvm.functions.Function1;
import app.http.RequestScheduler;


import java.lang.ref.WeakReference;

public final class CallbackFailureTask implements Runnable {
    public final Function1 callback;

    public CallbackFailureTask(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, Function1 function1) {
        this.callback = function1;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            this.callback.invoke(false);
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }
}
