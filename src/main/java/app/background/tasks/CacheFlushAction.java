package app.background.tasks;

import app.backup.SaveStringSetAction;
import app.backup.StringSetHolder;
import gb.Function0;
import hb.Lambda;
import java.util.Set;
import wa.Unit;

/**
 * Saving is deferred to the shared executor (10 ms), so the write never runs on the invoking
 * thread.
 */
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
