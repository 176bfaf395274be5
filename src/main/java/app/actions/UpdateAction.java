/*
 * Zero-argument callback that calls populate on the captured settings and returns Unit.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;




public final class UpdateAction extends Lambda implements Function0 {
    public final ProviderSettings settings;

    public UpdateAction(ProviderSettings providerSettings) {
        super(0);
        this.settings = providerSettings;
    }

    @Override
    public Object invoke() {
        this.settings.populate();
        return Unit.INSTANCE;
    }
}
