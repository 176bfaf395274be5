/*
 * Runnable that refills a MarkVisibilityDialog through populateItems with its default argument. It
 * reports any exception to RequestScheduler instead of letting it escape. The constructor keeps
 * only the dialog.
 */
package app.channelmenu;

import app.http.RequestScheduler;

import java.lang.ref.WeakReference;

public final class SafeRunnable2 implements Runnable {
    public final MarkVisibilityDialog owner;

    public SafeRunnable2(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, MarkVisibilityDialog markVisibilityDialog) {
        this.owner = markVisibilityDialog;
    }

    @Override
    public final void run() {
        try {
            MarkVisibilityDialog.populateItems(this.owner, null, 1);
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }
}
