package app.settings;

import app.ui2.PaletteSelectDialog;
import gb.l_2;
import hb.i_2;
import wa.h_2;

/**
 * Dialog action for the #2 row. It edits Preferences.fieldTextStyle2.
 */
public final class ShowFontDialog extends i_2 implements l_2 {
    public static final ShowFontDialog INSTANCE = new ShowFontDialog();

    public ShowFontDialog() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;
        // This mirrors ShowLanguageDialog, but with the second style key and its own clear action.
        new PaletteSelectDialog(
                false,
                false,
                false,
                Preferences.fieldTextStyle2,
                new ClearPendingAction2(providerContext),
                7
        ).setUpDialog(providerContext.activity);
        return h_2.a;
    }
}
