package app.player3;

import android.app.Application;

import app.background.tasks.TaskScheduler;
import gb.Function0;
import hb.Lambda;
import wa.Unit;

public final class ApplicationCheckAction extends Lambda implements Function0 {
    public final App app;

    @Override
    public Object invoke() {
        // When n1.a_2.b fails for App's grandparent class against Application, this sets bit
        // 0x2000 in FlagsHolder.flags and turns on doze mode.
        if (!n1.a_2.b(this.app.getClass().getSuperclass().getSuperclass(), Application.class)) {
            FlagsHolder.flags |= 0x2000;
            TaskScheduler.INSTANCE.setDozeMode(true);
        }

        return Unit.INSTANCE;
    }

    public ApplicationCheckAction(final App app) {
        super(0);
        this.app = app;
    }
}
