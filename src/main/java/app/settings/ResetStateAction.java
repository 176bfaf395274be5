package app.settings;

import gb.Function0;
import hb.Lambda;

import wa.Unit;

public final class ResetStateAction extends Lambda implements Function0 {
    public final ProviderContext state;

    @Override
    public Object invoke() {
        // Only opens the EPG sources dialog for this context.
        EpgSourcesDialog2.showSourcesDialog(state);
        return Unit.INSTANCE;
    }

    public ResetStateAction(ProviderContext providerContext) {
        super(0);
        this.state = providerContext;
    }
}
