/*
 * Runnable for one tick of DelayedProgressDialog's 50 ms loop: it calls dismissDelayed again,
 * which either dismisses or posts a new task. Any exception is reported instead of thrown. Its
 * three WeakReference arguments are ignored.
 */
package app.ui2;

import app.http.RequestScheduler;

import java.lang.ref.WeakReference;

public final class DismissRetryTask implements Runnable {
    public final DelayedProgressDialog owner;

    public DismissRetryTask(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, DelayedProgressDialog delayedProgressDialog) {
        this.owner = delayedProgressDialog;
    }

    @Override
    public final void run() {
        try {
            this.owner.dismissDelayed();
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }
}
