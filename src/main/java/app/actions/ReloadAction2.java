/*
 * Zero-argument callback that calls populate on the captured settings. BuildItemsAction passes it
 * to the BottomSheet constructor.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;




public final class ReloadAction2 extends Lambda implements Function0 {
    public final ProviderSettings settings;

    public ReloadAction2(ProviderSettings providerSettings) {
        super(0);
        this.settings = providerSettings;
    }

    @Override
    public Object invoke() {
        this.settings.populate();
        return Unit.INSTANCE;
    }
}
