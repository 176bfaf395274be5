/*
 * When invoked, wraps the stored key set in a StringSetHolder and queues a SaveStringSetAction for
 * it on TaskScheduler with a 10 ms delay. Saving therefore happens on an executor thread, not the
 * caller's.
 */
package app.background.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.backup.SaveStringSetAction;
import app.backup.StringSetHolder;
import java.util.Set;

public final class CacheFlushAction extends Lambda implements Function0 {
    public final Set<String> keys;

    public CacheFlushAction(Set<String> set) {
        super(0);
        this.keys = set;
    }

    @Override
    public Object invoke() {
        Set<String> set = this.keys;
        StringSetHolder stringSetHolder = new StringSetHolder(set);
        TaskScheduler taskScheduler = TaskScheduler.INSTANCE;
        SaveStringSetAction saveStringSetAction = new SaveStringSetAction(stringSetHolder);
        TaskScheduler.scheduleDefault(taskScheduler, 10, saveStringSetAction, 1);
        return Unit.INSTANCE;
    }
}
