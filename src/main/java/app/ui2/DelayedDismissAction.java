/*
 * Periodic check that dismisses a BaseDialog once it allows back dismissal, and otherwise
 * schedules the next check with the same delay. The dialog is held through a WeakReference, so a
 * collected dialog ends the cycle without any action.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.lang.ref.WeakReference;

import app.http.RequestScheduler;

public final class DelayedDismissAction extends Lambda implements Function0 {
    public final WeakReference<BaseDialog> ref;
    public final Number delay;

    public DelayedDismissAction(WeakReference<BaseDialog> ref, Number delay) {
        super(0);
        this.ref = ref;
        this.delay = delay;
    }

    @Override
    public Object invoke() {
        BaseDialog baseDialog = ref.get();
        if (!(baseDialog == null)) {
            if (baseDialog.allowsBackDismiss()) {
                if (baseDialog.getDialog().isShowing()) {
                    // delayMs is -1, so the task is always posted to the main handler with no
                    // delay.
                    long delayMs = Integer.valueOf(-1).longValue();
                    DismissDialogTask task = new DismissDialogTask(null, null, null, baseDialog);
                    // Dismiss on the main thread
                    if (delayMs <= 0L) {
                        RequestScheduler.mainHandler.getValue().post(task);
                    } else {
                        RequestScheduler.mainHandler.getValue().postDelayed(task, delayMs);
                    }
                }
                return Unit.INSTANCE;
            }
            // The dialog is not yet dismissible, so delay is handed to scheduleCheck for another
            // round.
            baseDialog.scheduleCheck(delay);
        }
        return Unit.INSTANCE;
    }
}
