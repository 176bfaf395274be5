/*
 * Callback that refreshes the given ProviderSettings each time it is invoked. It returns Unit, so
 * it fits wherever a no-argument function is expected.
 */
package app.player3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReleaseAction extends Lambda implements Function0 {
    public final ProviderSettings<ProviderSettings.Config> target;

    @Override
    public Object invoke() {
        this.target.refresh();
        return Unit.INSTANCE;
    }

    public ReleaseAction(ProviderSettings<ProviderSettings.Config> providerSettings) {
        super(0);
        this.target = providerSettings;
    }
}
