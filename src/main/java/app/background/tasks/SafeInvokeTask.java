/*
 * Runnable that invokes a stored Function0 when it is non-null. Any Exception thrown is passed to
 * RequestScheduler.reportError instead of escaping run(); an Error is not caught.
 */
package app.background.tasks;

import kotlin.jvm.functions.Function0;
import app.http.RequestScheduler;

import java.lang.ref.WeakReference;

public final class SafeInvokeTask implements Runnable {
    public final Function0 action;

    /**
     * Only action2 is stored; the three WeakReference arguments are not kept.
     */
    public SafeInvokeTask(WeakReference activity, WeakReference action, WeakReference epg, Function0 action2) {
        this.action = action2;
    }

    @Override
    public final void run() {
        try {
            Function0 function0 = this.action;
            if (function0 != null) {
                function0.invoke();
            }
        } catch (Exception ex) {
            RequestScheduler.INSTANCE.reportError(ex, null);
        }
    }
}
