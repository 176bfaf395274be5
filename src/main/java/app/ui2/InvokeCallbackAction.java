/*
 * Invokes the controller's onBack callback if one is set, reading it at invoke time so a callback
 * assigned later is still used; with none, it does nothing.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InvokeCallbackAction extends Lambda implements Function0
{
    public final ConfigController controller;

    public InvokeCallbackAction(final ConfigController controller) {
        super(0);
        this.controller = controller;
    }

    @Override
    public Object invoke() {
        final Function0<Unit> callback = this.controller.onBack;
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
