/*
 * Wraps the captured id set in a StringSetHolder and passes a SaveStringSetAction over that holder
 * to TaskScheduler.schedule with the value 10.
 */
package app.background.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class ShowUpdateAction extends Lambda implements Function0 {
    public final java.util.Set<String> ids;

    @Override public java.lang.Object invoke() {
        // The set is given to the holder only when invoke runs, so changes made to it before then
        // are seen.
        app.backup.StringSetHolder holder = new app.backup.StringSetHolder(ids);
        app.background.tasks.TaskScheduler INSTANCE = app.background.tasks.TaskScheduler.INSTANCE;
        app.backup.SaveStringSetAction action = new app.backup.SaveStringSetAction(holder);
        INSTANCE.schedule(10, action);
        return Unit.INSTANCE;
    }

    public ShowUpdateAction(java.util.Set<String> ids) {
        super(0);
        this.ids = ids;
    }

}
