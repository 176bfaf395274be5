/*
 * Runnable for a handler that invokes the given Function0 if it is not null. Any Exception it
 * throws goes to RequestScheduler.reportError instead of out of run().
 */
package app.actions;

import kotlin.jvm.functions.Function0;
import app.http.RequestScheduler;


import java.lang.ref.WeakReference;

public final class SafeRunnable implements Runnable {
    public final Function0 $action;

    public SafeRunnable(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, Function0 function0) {
        this.$action = function0;
    }

    @Override
    public final void run() {
        try {
            Function0 function0 = this.$action;
            if (function0 != null) {
                function0.invoke();
            }
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }
}
