/*
 * Runs the host's onDismiss callback if one is set; the field is read at invoke time rather than
 * at construction, so a callback assigned later still runs.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class ClearPendingAction extends Lambda implements Function0 {
    public final ProviderContext host;

    public ClearPendingAction(ProviderContext p) {
        super(0);
        this.host = p;
    }

    @Override
    public Object invoke() {
        Function0<Unit> onDismiss = this.host.onDismiss;
        if (onDismiss != null) {
            onDismiss.invoke();
        }
        return Unit.INSTANCE;
    }
}
