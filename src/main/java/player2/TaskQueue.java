/*
 * Runs deferred actions in order on the activity's handler. QueuedTask appends PendingTask entries
 * and posts the queue for each one's due time. Each run looks only at the head entry: once due,
 * the entry is removed and run; otherwise the queue checks again 20 ms later.
 */
package player2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import java.util.LinkedList;

import app.http.RequestScheduler;

import studio.daldefen.ottnavigator.PlayerActivity;

public final class TaskQueue implements Runnable {
    public final PlayerActivity activity;
    public final LinkedList<PendingTask> pending;

    public TaskQueue(PlayerActivity playerActivity) {
        this.activity = playerActivity;
        this.pending = new LinkedList<>();
    }

    /**
     * A null or past time posts at once; a future time posts after the remaining difference.
     * Nothing is posted once the activity is finishing.
     */
    public final void postAt(Runnable runnable, Long time) {
        if (!this.activity.isFinishing()) {
            if (time != null) {
                long now = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
                if (time > now) {
                    this.activity.handler.getValue().postDelayed(runnable, time.longValue() - now);
                    return;
                }
            }
            this.activity.handler.getValue().post(runnable);
        }
    }

    @Override
    public void run() {
        PendingTask pendingTask = this.pending.peek();
        if (pendingTask == null) {
            return;
        }
        long dueTime = pendingTask.dueTime;
        // Only the head is checked, so an entry with an earlier due time queued behind a later one
        // waits for it.
        if (dueTime > System.currentTimeMillis() + RequestScheduler.clockOffsetMs) {
            this.postAt(this, System.currentTimeMillis() + RequestScheduler.clockOffsetMs + 20);
            return;
        }
        this.pending.remove();
        Function0<Boolean> condition = pendingTask.condition;
        // The entry is removed before its condition is tested, so a false condition discards it
        // for good.
        if (condition == null || condition.invoke().booleanValue()) {
            pendingTask.action.invoke();
        }
    }

    public static final class PendingTask {
        public final long dueTime;
        public final Function0<Boolean> condition;
        public final Function0<Unit> action;

        public PendingTask(long dueTime, Function0<Boolean> condition, Function0<Unit> action) {
            this.dueTime = dueTime;
            this.condition = condition;
            this.action = action;
        }
    }
}
