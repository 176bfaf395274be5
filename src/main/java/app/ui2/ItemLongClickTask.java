package app.ui2;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.http.RequestScheduler;

/**
 * Runs the long-click (repeat) action of a sheet row after the sheet was closed.
 */
public final class ItemLongClickTask implements Runnable {
    public final Object item;

    @Override
    public final void run() {
        try {
            Function0<Unit> action = ((BottomSheet.Item) this.item).repeatAction;
            if (action != null) {
                action.invoke();
            }
        } catch (Exception ex) {
            RequestScheduler.INSTANCE.reportError(ex, null);
        }
    }

    public ItemLongClickTask(WeakReference firstRef, WeakReference secondRef, WeakReference thirdRef, Object item) {
        super();
        this.item = item;
    }
}
