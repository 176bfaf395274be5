/*
 * Opens a PaletteSelectDialog on the ProviderContext's activity for Preferences.fieldTextStyle1,
 * passing a ClearPendingAction bound to the same context, all three flags false and the number 7,
 * as ShowFontDialog does.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui2.PaletteSelectDialog;

public final class ShowLanguageDialog extends Lambda implements Function1 {
    public static final ShowLanguageDialog INSTANCE = new ShowLanguageDialog();

    public ShowLanguageDialog() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;
        new PaletteSelectDialog(
                false,
                false,
                false,
                Preferences.fieldTextStyle1,
                new ClearPendingAction(providerContext),
                7
        ).setUpDialog(providerContext.activity);
        return Unit.INSTANCE;
    }

}
