/*
 * Runs the stored callback with true as a Runnable, and passes any Exception it throws to
 * RequestScheduler.reportError so the exception does not leave run.
 */
package app.background.tasks;

import kotlin.jvm.functions.Function1;

public final class CallbackRunner2 implements java.lang.Runnable {

    public final Function1 callback;


    public CallbackRunner2(java.lang.ref.WeakReference context, java.lang.ref.WeakReference activity, java.lang.ref.WeakReference refreshProgress, Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            callback.invoke(Boolean.TRUE);
        } catch (java.lang.Exception e) {
            // Only Exception is caught here, so Errors still leave run.
            app.http.RequestScheduler.INSTANCE.reportError(e, null);
        }
    }

}
