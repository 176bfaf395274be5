package app.player3;

import java.util.Objects;

import app.background.tasks.TaskScheduler;
import check.StartupGuard;
import unnamed.BuildCheck;

/**
 * Startup action. Any BuildCheck value other than the expected constant switches the scheduler to
 * doze mode; a matching value changes nothing.
 */
public final class StartupCheckAction extends hb.i_2 implements gb.a_2 {
    public final OttApplication application;

    @Override
    public Object invoke() {
        StartupGuard guard = StartupGuard.INSTANCE;
        int value = BuildCheck.INSTANCE.value();
        Objects.requireNonNull(this.application);
        if (value != 7401632) {
            TaskScheduler.INSTANCE.setDozeMode(true);
        }
        return wa.h_2.a;
    }

    public StartupCheckAction(OttApplication ottApplication) {
        super(0);
        this.application = ottApplication;
    }
}
