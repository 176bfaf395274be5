/*
 * No-argument callback that opens the ConfigController's details view with no category, through
 * the same openDetails entry point that ConfigUpdateAction uses.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetConfigAction extends Lambda implements Function0 {
    public final ConfigController controller;

    @Override
    public Object invoke() {
        ConfigController.openDetails(controller, null, null, null, false, null, 31);
        return Unit.INSTANCE;
    }

    public ResetConfigAction(ConfigController controller) {
        super(0);
        this.controller = controller;
    }
}
