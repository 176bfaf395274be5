/*
 * Opens the ConfigController's details through openDetails with mask 31, which is set for all five
 * listed arguments.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetStateAction extends Lambda implements Function0
{
    public final ConfigController controller;

    public ResetStateAction(final ConfigController controller) {
        super(0);
        this.controller = controller;
    }

    @Override
    public Object invoke() {
        ConfigController.openDetails(this.controller, null, null, null, false, null, 31);
        return Unit.INSTANCE;
    }
}
