/*
 * Runnable that passes a stored argument to a one-argument callback unless the activity it is tied
 * to has been collected or is finishing. A null activityRef means that check is skipped. Any
 * exception from the callback goes to RequestScheduler's error reporter and does not reach the
 * thread running the task.
 */
package app.ui2;

import kotlin.jvm.functions.Function1;
import android.app.Activity;

import java.lang.ref.WeakReference;

import app.http.RequestScheduler;

public final class CallbackTask implements Runnable {
    /**
     * Held weakly so that a queued task does not keep a closed activity reachable.
     */
    public final WeakReference activityRef;
    public final Function1 callback;
    public final Object argument;

    @Override
    public final void run() {
        try {
            WeakReference activityRef = this.activityRef;
            if (activityRef != null) {
                Activity activity = (Activity) activityRef.get();
                // Skip when the activity is gone or closing
                if (activity == null || activity.isFinishing()) {
                    return;
                }
            }
            callback.invoke(argument);
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }

    public CallbackTask(WeakReference firstRef, WeakReference secondRef, WeakReference activityRef,
            Function1 callback, Object argument) {
        this.activityRef = activityRef;
        this.callback = callback;
        this.argument = argument;
    }
}
