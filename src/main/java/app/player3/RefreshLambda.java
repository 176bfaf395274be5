package app.player3;

import gb.Function0;
import hb.Lambda;
import wa.Unit;

/**
 * Zero-argument callback that refreshes the held settings loader and returns Unit.
 */
public final class RefreshLambda extends Lambda implements Function0 {
    public final ProviderSettings<ProviderSettings.Config> loader;

    public RefreshLambda(ProviderSettings<ProviderSettings.Config> providerSettings) {
        super(0);
        this.loader = providerSettings;
    }

    @Override // gb.Function0
    public Object invoke() {
        this.loader.refresh();
        return Unit.INSTANCE;
    }
}
