/*
 * Opens a PaletteSelectDialog on the ProviderContext's activity, constructed with the flags false,
 * false and true, no preference, no action and the number 27, then returns Unit.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui2.PaletteSelectDialog;

public final class ShowDialogAction27 extends Lambda implements Function1 {
    public static final ShowDialogAction27 INSTANCE = new ShowDialogAction27();

    public ShowDialogAction27() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;
        new PaletteSelectDialog(
                false,
                false,
                true,
                null,
                null,
                27
        ).setUpDialog(providerContext.activity);
        return Unit.INSTANCE;
    }
}
