/*
 * Runs the repeatAction of the stored value, which must be a BottomSheet.Item. A cast failure or
 * an error from the action is reported to RequestScheduler rather than thrown.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.http.RequestScheduler;

import java.lang.ref.WeakReference;

public final class ItemAction implements Runnable {
    public final Object value;

    @Override
    public final void run() {
        try {
            Function0<Unit> action = ((BottomSheet.Item) this.value).repeatAction;
            if (action != null) {
                action.invoke();
            }
        } catch (Exception ex) {
            RequestScheduler.INSTANCE.reportError(ex, null);
        }
    }

    public ItemAction(WeakReference firstRef, WeakReference secondRef, WeakReference thirdRef, Object value) {
        super();
        this.value = value;
    }
}
