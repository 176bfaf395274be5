package app.settings;

import app.background.tasks.TaskScheduler;
import gb.l_2;
import hb.i_2;
import wa.h_2;

public final class ServiceCodeResetAction extends i_2 implements l_2 {
    public static final ServiceCodeResetAction INSTANCE = new ServiceCodeResetAction();

    public ServiceCodeResetAction() {
        super(1);
    }

    /**
     * Copies the current hideDetailsPref value into TaskScheduler.paused; the context argument is
     * not used.
     */
    @Override
    public Object invoke(Object value) {
        ProviderContext context = (ProviderContext) value;
        TaskScheduler.paused = AppSettings.getBoolean(AppSettings.hideDetailsPref, false, 1, null);
        return h_2.a;
    }
}
