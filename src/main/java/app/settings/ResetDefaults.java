package app.settings;

import app.background.tasks.EpgFileMatcher;
import app.background.tasks.TaskScheduler;
import gb.l_2;
import hb.i_2;
import wa.h_2;

public final class ResetDefaults extends i_2 implements l_2 {
    public static final ResetDefaults INSTANCE = new ResetDefaults();

    public ResetDefaults() {
        super(1);
    }

    @Override
    public Object invoke(Object p_ProviderContext) {
        Integer int_0 = 500;
        // Schedules EpgFileMatcher with 500 instead of running it here. The argument is ignored.
        TaskScheduler.INSTANCE.schedule(int_0, EpgFileMatcher.INSTANCE);
        return h_2.a;
    }
}
