/*
 * Click callback that runs the context's onDismiss hook when one is set, and does nothing when the
 * hook is null. ProviderSettings attaches it to the TV guide config entry.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class DismissProviderAction extends Lambda implements Function1 {
    public static final DismissProviderAction INSTANCE = new DismissProviderAction();

    public DismissProviderAction() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        Function0<Unit> onDismiss = ((ProviderContext) value).onDismiss;
        if (onDismiss != null) {
            onDismiss.invoke();
        }
        return Unit.INSTANCE;
    }
}
