/*
 * Deferred action that opens the sources dialog for the held provider context through
 * EpgSourcesDialog2.showSourcesDialog.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



public final class ResetStateAction extends Lambda implements Function0 {
    public final ProviderContext state;

    @Override
    public Object invoke() {
        EpgSourcesDialog2.showSourcesDialog(state);
        return Unit.INSTANCE;
    }

    public ResetStateAction(ProviderContext providerContext) {
        super(0);
        this.state = providerContext;
    }
}
