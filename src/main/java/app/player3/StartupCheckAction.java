/*
 * Compares the value from BuildCheck with a fixed number and turns on doze mode in TaskScheduler
 * when they differ. The application reference only has to be non-null.
 */
package app.player3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.Objects;

import app.background.tasks.TaskScheduler;
import check.StartupGuard;
import unnamed.BuildCheck;

public final class StartupCheckAction extends Lambda implements Function0 {
    public final OttApplication application;

    @Override
    public Object invoke() {
        StartupGuard guard = StartupGuard.INSTANCE;
        int value = BuildCheck.INSTANCE.value();
        // Throws NullPointerException before the comparison if the action was built with a null
        // application.
        Objects.requireNonNull(this.application);
        if (value != 7401632) {
            TaskScheduler.INSTANCE.setDozeMode(true);
        }
        return Unit.INSTANCE;
    }

    public StartupCheckAction(OttApplication ottApplication) {
        super(0);
        this.application = ottApplication;
    }
}
