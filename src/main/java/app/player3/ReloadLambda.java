/*
 * Zero-argument callback that runs refresh on the held ProviderSettings and returns Unit, so the
 * refresh can be handed over as a Kotlin Function0.
 */
package app.player3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class ReloadLambda extends Lambda implements Function0 {
    public final ProviderSettings<ProviderSettings.Config> loader;

    public ReloadLambda(ProviderSettings<ProviderSettings.Config> providerSettings) {
        super(0);
        this.loader = providerSettings;
    }

    @Override // Function0
    public Object invoke() {
        this.loader.refresh();
        return Unit.INSTANCE;
    }
}
