package app.player3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.ProgramLoader;
import app.background.tasks.TaskScheduler;

public final class PeriodicSyncStarter extends Lambda<Object> implements Function0<Object> {
    public static final PeriodicSyncStarter INSTANCE = new PeriodicSyncStarter();

    public PeriodicSyncStarter() {
        super(0);
    }

    @Override // Function0
    public Object invoke() {
        ProgramLoader.obtainHolderDefault(TaskScheduler.programLoader, false, 1);
        return Unit.INSTANCE;
    }
}
