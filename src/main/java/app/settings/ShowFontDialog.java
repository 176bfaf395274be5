/*
 * Opens a PaletteSelectDialog on the ProviderContext's activity for Preferences.fieldTextStyle2,
 * passing a ClearPendingAction2 bound to the same context, all three flags false and the number 7.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui2.PaletteSelectDialog;

public final class ShowFontDialog extends Lambda implements Function1 {
    public static final ShowFontDialog INSTANCE = new ShowFontDialog();

    public ShowFontDialog() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;
        new PaletteSelectDialog(
                false,
                false,
                false,
                Preferences.fieldTextStyle2,
                new ClearPendingAction2(providerContext),
                7
        ).setUpDialog(providerContext.activity);
        return Unit.INSTANCE;
    }
}
