/*
 * Click action of the schedule-EPG-reload item. It hands TaskScheduler a PostToMainHandler built
 * from the context's activity, together with the argument 10, then returns Unit.
 */
package app.settings;

import app.background.tasks.TaskScheduler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoadDataAction extends Lambda<Unit> implements Function1<ProviderContext, Unit> {
    public static final LoadDataAction INSTANCE = new LoadDataAction();

    public LoadDataAction() {
        super(1);
    }

    @Override
    public Unit invoke(ProviderContext providerContext) {
        TaskScheduler.INSTANCE.schedule(10, new PostToMainHandler(providerContext.activity));
        return Unit.INSTANCE;
    }
}
