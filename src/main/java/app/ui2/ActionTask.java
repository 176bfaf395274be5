/*
 * Runnable that invokes the Function0 stored as the second element of its Pair and reports any
 * exception to RequestScheduler instead of throwing it.
 */
package app.ui2;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import app.http.RequestScheduler;

import java.lang.ref.WeakReference;

public final class ActionTask implements Runnable {
    public final Pair extra;

    @Override
    public final void run() {
        try {
            ((Function0) this.extra.getSecond()).invoke();
        } catch (Exception ex) {
            RequestScheduler.INSTANCE.reportError(ex, null);
        }
    }

    public ActionTask(WeakReference firstRef, WeakReference secondRef, WeakReference thirdRef, Pair extra) {
        super();
        this.extra = extra;
    }
}
