/*
 * When invoked, reloads TaskScheduler.metaStore from settings and queues RefreshCacheTask through
 * RequestScheduler with no delay. It then posts the stored action to the main handler 200 ms
 * later, wrapped in SafeInvokeTask, so an exception inside the action is reported rather than
 * thrown.
 */
package app.background.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.http.RequestScheduler;

public final class PostActionTask extends Lambda implements Function0 {
    public final Function0<Unit> action;

    public PostActionTask(Function0<Unit> function0) {
        super(0);
        this.action = function0;
    }

    @Override
    public Object invoke() {
        TaskScheduler.metaStore.loadFromSettings();
        RequestScheduler requestScheduler = RequestScheduler.INSTANCE;
        RequestScheduler.scheduleDelayed$default(requestScheduler, 0L, RefreshCacheTask.INSTANCE, 1);
        long delay = Integer.valueOf(200).longValue();
        SafeInvokeTask task = new SafeInvokeTask(null, null, null, this.action);
        // A non-positive delay would post at once; with the fixed 200, postDelayed is the branch
        // taken.
        if (delay <= 0L) {
            RequestScheduler.mainHandler.getValue().post(task);
        } else {
            RequestScheduler.mainHandler.getValue().postDelayed(task, delay);
        }
        return Unit.INSTANCE;
    }
}
