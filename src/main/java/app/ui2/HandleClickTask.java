package app.ui2;

import java.lang.ref.WeakReference;

import app.http.RequestScheduler;

/**
 * Runs the action of a sheet row that closed the sheet, once the dismiss has been issued. A row
 * without an action does nothing.
 */
public final class HandleClickTask implements Runnable {
    public final BottomSheet.Item item;

    @Override
    public final void run() {
        try {
            BottomSheet.Listener listener = this.item.action;
            if (listener != null) {
                listener.onAction();
            }
        } catch (Exception ex) {
            RequestScheduler.INSTANCE.reportError(ex, null);
        }
    }

    public HandleClickTask(WeakReference firstRef, WeakReference secondRef, WeakReference thirdRef, BottomSheet.Item item) {
        super();
        this.item = item;
    }
}
