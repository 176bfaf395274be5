/*
 * Runnable wrapper that invokes the action and passes any Exception to
 * RequestScheduler.reportError instead of letting it leave run; the three WeakReference arguments
 * are not stored.
 */
package app.background.tasks;

import kotlin.jvm.functions.Function0;
import java.lang.ref.WeakReference;

public final class SafeRunnable implements Runnable {
    public final Function0 action;

    public SafeRunnable(WeakReference pending, WeakReference cacheKey, WeakReference jsonString, Function0 action) {
        this.action = action;
    }

    @Override
    public final void run() {
        try {
            this.action.invoke();
        } catch (Exception e) {
            app.http.RequestScheduler.INSTANCE.reportError(e, null);
        }
    }
}
