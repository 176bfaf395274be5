package app.player3;

import app.background.tasks.ProgramLoader;
import app.background.tasks.TaskScheduler;

public final class PeriodicSyncStarter extends hb.Lambda implements gb.Function0<Object> {
    public static final PeriodicSyncStarter INSTANCE = new PeriodicSyncStarter();

    public PeriodicSyncStarter() {
        super(0);
    }

    @Override // gb.Function0
    public Object invoke() {
        TaskScheduler scheduler = TaskScheduler.INSTANCE;
        ProgramLoader.load$default(TaskScheduler.d0Instance, false, 1);
        return wa.Unit.INSTANCE;
    }
}
