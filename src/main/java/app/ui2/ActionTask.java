package app.ui2;

import functions.Function0;
import app.http.RequestScheduler;
import util.Pair2;

import java.lang.ref.WeakReference;

/**
 * Invokes the pair's second element as a Function0. Any failure, including a wrong type, is
 * reported rather than thrown.
 */
public final class ActionTask implements Runnable {
    public final Pair2 extra;

    @Override
    public final void run() {
        try {
            ((Function0) this.extra.second).invoke();
        } catch (Exception ex) {
            RequestScheduler.INSTANCE.reportError(ex, null);
        }
    }

    public ActionTask(WeakReference firstRef, WeakReference secondRef, WeakReference thirdRef, Pair2 extra) {
        super();
        this.extra = extra;
    }
}
