/*
 * Zero-argument function that calls populate on the owning ProviderSettings and returns Unit.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;




public final class ReloadAction extends Lambda implements Function0 {
    public final ProviderSettings owner;

    public ReloadAction(ProviderSettings providerSettings) {
        super(0);
        this.owner = providerSettings;
    }

    @Override // Function0
    public Object invoke() {
        this.owner.populate();
        return Unit.INSTANCE;
    }
}
