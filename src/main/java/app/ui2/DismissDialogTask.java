/*
 * Dismisses a BaseDialog's dialog if it is still showing. The three WeakReference constructor
 * arguments are not stored.
 */
package app.ui2;

import java.lang.ref.WeakReference;

import app.http.RequestScheduler;

public final class DismissDialogTask implements Runnable {
    public final BaseDialog dialog;

    public DismissDialogTask(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, BaseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        try {
            // Checking isShowing first avoids a second dismiss. An IllegalArgumentException from
            // this block is dropped without a report; any other exception goes to reportError.
            if (this.dialog.getDialog().isShowing()) {
                this.dialog.getDialog().dismiss();
            }
        } catch (IllegalArgumentException ignore) {
        } catch (Exception exception) {
            RequestScheduler.INSTANCE.reportError(exception, null);
        }
    }
}
