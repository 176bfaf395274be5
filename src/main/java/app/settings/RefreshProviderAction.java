package app.settings;

import gb.a_2;
import hb.i_2;
import wa.h_2;

/**
 * Reopens the user sources dialog for the stored context on each invocation.
 */
public final class RefreshProviderAction extends i_2 implements a_2 {
    public final ProviderContext context;

    public RefreshProviderAction(ProviderContext providerContext) {
        super(0);
        this.context = providerContext;
    }

    @Override
    public Object invoke() {
        UserSourcesDialog.showSourcesDialog(this.context);
        return h_2.a;
    }
}
