/*
 * Click callback for the hide-details entry. It copies the current hideDetailsPref value into
 * TaskScheduler.paused, so the flag follows the toggle on each click. The context is not read.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.TaskScheduler;

public final class ServiceCodeResetAction extends Lambda implements Function1 {
    public static final ServiceCodeResetAction INSTANCE = new ServiceCodeResetAction();

    public ServiceCodeResetAction() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        ProviderContext context = (ProviderContext) value;
        TaskScheduler.paused = AppSettings.getBoolean(AppSettings.hideDetailsPref, false, 1, null);
        return Unit.INSTANCE;
    }
}
