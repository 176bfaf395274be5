/*
 * Opens a PaletteSelectDialog on the ProviderContext's activity, constructed with the flags true,
 * false and false, no preference, no action and the number 30, then returns Unit.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui2.PaletteSelectDialog;

public final class ShowDialog30 extends Lambda implements Function1 {
    public static final ShowDialog30 INSTANCE = new ShowDialog30();

    public ShowDialog30() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;
        new PaletteSelectDialog(
                true,
                false,
                false,
                null,
                null,
                30
        ).setUpDialog(providerContext.activity);
        return Unit.INSTANCE;
    }
}
