/*
 * Runnable that finishes the controller's activity and passes any exception to
 * RequestScheduler.reportError instead of letting it propagate out of run.
 */
package app.player3;

import app.http.RequestScheduler;
import java.lang.ref.WeakReference;

public final class FinishRunnable implements Runnable {
    public final VodPlayController controller;

    public FinishRunnable(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, VodPlayController controller) {
        this.controller = controller;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            // A null controller or activity also ends up in the catch block.
            this.controller.activity.finish();
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }
}
