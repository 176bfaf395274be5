/*
 * Wraps a Function0 as a Runnable so it can be posted to the main handler, as ErrorDisplayRunnable
 * does with its retry action; exceptions go to RequestScheduler.reportError instead of escaping
 * the handler.
 */
package app.player3;

import kotlin.jvm.functions.Function0;
import java.lang.ref.WeakReference;

import app.http.RequestScheduler;

/**
 * Runs the given action, reporting any failure.
 */
public final class ActionRunnable implements Runnable {
    public final Function0 action;

    /**
     * The three WeakReference arguments are accepted but not stored; only action is kept.
     */
    public ActionRunnable(final WeakReference firstRef,
                          final WeakReference secondRef,
                          final WeakReference thirdRef,
                          final Function0 action) {
        this.action = action;
    }

    @Override
    public final void run() {
        try {
            action.invoke();
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }
}
