/*
 * Zero-argument callback that calls ProviderSettings.show on the settings object it captured at
 * construction, then returns Unit.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;




public final class ApplyAction extends Lambda implements Function0 {
    public final ProviderSettings settings;

    public ApplyAction(ProviderSettings providerSettings) {
        super(0);
        this.settings = providerSettings;
    }

    @Override
    public Object invoke() {
        ProviderSettings.show(this.settings);
        return Unit.INSTANCE;
    }
}
