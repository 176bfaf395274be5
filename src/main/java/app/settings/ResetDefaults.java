/*
 * Schedules EpgFileMatcher.INSTANCE on TaskScheduler with the argument 500 and returns Unit.
 * GeneralSettings attaches it in the fourteenth slot of the IGNORED_WORDS entry.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.EpgFileMatcher;
import app.background.tasks.TaskScheduler;

public final class ResetDefaults extends Lambda implements Function1 {
    public static final ResetDefaults INSTANCE = new ResetDefaults();

    public ResetDefaults() {
        super(1);
    }

    @Override
    public Object invoke(Object p_ProviderContext) {
        Integer int_0 = 500;
        TaskScheduler.INSTANCE.schedule(int_0, EpgFileMatcher.INSTANCE);
        return Unit.INSTANCE;
    }
}
