package app.background.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * What AppStartupTask.start schedules ten seconds after the settings are applied, with a fresh
 * g9.e. The given code shows nothing more of it: it holds the object and does nothing when run.
 */
public final class KeyValueHandler extends Lambda implements Function0 {
    public final g9.e store;

    public KeyValueHandler(g9.e store) {
        super(0);
        this.store = store;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
