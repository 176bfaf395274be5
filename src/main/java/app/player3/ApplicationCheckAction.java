package app.player3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.app.Application;

import app.background.tasks.TaskScheduler;

public final class ApplicationCheckAction extends Lambda implements Function0 {
    public final OttApplication app;

    @Override
    public Object invoke() {
        // When Intrinsics.areEqual fails for App's grandparent class against Application, this sets bit
        // 0x2000 in FlagsHolder.flags and turns on doze mode.
        if (!Intrinsics.areEqual(this.app.getClass().getSuperclass().getSuperclass(), Application.class)) {
            FlagsHolder.flags |= 0x2000;
            TaskScheduler.INSTANCE.setDozeMode(true);
        }

        return Unit.INSTANCE;
    }

    public ApplicationCheckAction(final OttApplication app) {
        super(0);
        this.app = app;
    }
}
