/*
 * Posted by LoadItemsAction to the main handler, and skipped if the activity is gone or finishing.
 * It stores the selection as the presenter's focused pair and has the navigator show the items
 * with the target. If the target is among those items and a callback exists, it posts a
 * CallbackTask that hands the target to the callback. Selection and items are read from the
 * ObjectRef boxes when the task runs, and exceptions go to RequestScheduler's error reporter.
 */
package app.ui2;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.ObjectRef;
import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.List;

import app.content.Category;
import app.content.Channel;
import app.http.RequestScheduler;

public final class PostResultTask implements Runnable {
    public final WeakReference activityRef;
    public final ConfigController presenter;
    public final ObjectRef selectionRef;
    public final Object target;
    public final ObjectRef itemsRef;
    public final Function1 onTargetFound;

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
            ConfigController presenter = this.presenter;
            Pair selection = (Pair) selectionRef.element;
            // Stored on the presenter before the navigator call, so it matches the pair being
            // shown.
            presenter.focusedPair = selection;
            presenter.navigator.showItems((Category) selection.getFirst(), (Channel) selection.getSecond(), this.target,
                    (List) this.itemsRef.element);
            Object target = this.target;
            // The callback is posted as its own task instead of being called here, so it runs in a
            // later main-thread message after showItems has returned, and it checks the activity
            // again first.
            if (target != null && onTargetFound != null && ((List) this.itemsRef.element).contains(target)) {
                Activity activity = this.presenter.activity;
                long delay = -1L;
                WeakReference reference = activity != null ? new WeakReference<>(activity) : null;
                CallbackTask task = new CallbackTask(null, null, reference, onTargetFound, this.target);
                if (delay <= 0L) {
                    RequestScheduler.mainHandler.getValue().post(task);
                } else {
                    RequestScheduler.mainHandler.getValue().postDelayed(task, delay);
                }
            }
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }

    public PostResultTask(WeakReference firstRef, WeakReference secondRef, WeakReference activityRef,
            ConfigController presenter, ObjectRef selectionRef, Object target, ObjectRef itemsRef,
            Function1 onTargetFound) {
        this.activityRef = activityRef;
        this.presenter = presenter;
        this.selectionRef = selectionRef;
        this.target = target;
        this.itemsRef = itemsRef;
        this.onTargetFound = onTargetFound;
    }
}
