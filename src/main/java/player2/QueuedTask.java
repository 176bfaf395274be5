/*
 * A deferred request to add one PendingTask to a TaskQueue. When run, it sets the due time to the
 * current corrected clock plus timeout, appends the entry and posts the queue to run at that time.
 */
package player2;

import kotlin.jvm.functions.Function0;
import app.http.RequestScheduler;

public final class QueuedTask implements Runnable {
    public final TaskQueue $this_post;
    public final long $timeout;
    public final Function0 $condition;
    public final Function0 $action;
    public final boolean $reset;
    public final boolean $onlyIfEmpty;

    public QueuedTask(TaskQueue taskQueue, long timeout, Function0 condition, Function0 action, boolean reset, boolean onlyIfEmpty) {
        this.$this_post = taskQueue;
        this.$timeout = timeout;
        this.$condition = condition;
        this.$action = action;
        this.$reset = reset;
        this.$onlyIfEmpty = onlyIfEmpty;
    }

    @Override
    public final void run() {
        TaskQueue taskQueue = this.$this_post;
        long timeout = this.$timeout;
        Function0 condition = this.$condition;
        Function0 action = this.$action;
        boolean reset = this.$reset;
        boolean onlyIfEmpty = this.$onlyIfEmpty;
        // With onlyIfEmpty set and any entry still pending, the request is dropped. reset empties
        // the queue first, so only the new entry remains.
        if (!onlyIfEmpty || taskQueue.pending.isEmpty()) {
            if (reset) {
                taskQueue.pending.clear();
            }
            long dueTime = System.currentTimeMillis() + RequestScheduler.clockOffsetMs + timeout;
            TaskQueue.PendingTask pendingTask = new TaskQueue.PendingTask(dueTime, condition, action);
            taskQueue.pending.addLast(pendingTask);
            taskQueue.postAt(taskQueue, dueTime);
        }
    }
}
