/*
 * Posted by BottomSheet.KeyHandler once a held confirm key has closed the sheet. Runs the item's
 * repeatAction when present and reports any exception instead of throwing it.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.http.RequestScheduler;

import java.lang.ref.WeakReference;

public final class RepeatAction implements Runnable {
    public final BottomSheet.Item item;

    @Override
    public final void run() {
        try {
            Function0<Unit> action = this.item.repeatAction;
            if (action != null) {
                action.invoke();
            }
        } catch (Exception ex) {
            RequestScheduler.INSTANCE.reportError(ex, null);
        }
    }

    public RepeatAction(WeakReference firstRef, WeakReference secondRef, WeakReference thirdRef, BottomSheet.Item item) {
        super();
        this.item = item;
    }
}
