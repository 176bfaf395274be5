package app.settings;

import app.ui2.PaletteSelectDialog;
import gb.l_2;
import hb.i_2;
import wa.h_2;

/**
 * Dialog action for the #1 row. It edits Preferences.fieldTextStyle1.
 */
public final class ShowLanguageDialog extends i_2 implements l_2 {
    public static final ShowLanguageDialog INSTANCE = new ShowLanguageDialog();

    public ShowLanguageDialog() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;
        // The callback holds this context. The #2 row passes fieldTextStyle2 with
        // ClearPendingAction2 in the same slots.
        new PaletteSelectDialog(
                false,
                false,
                false,
                Preferences.fieldTextStyle1,
                new ClearPendingAction1(providerContext),
                7
        ).setUpDialog(providerContext.activity);
        return h_2.a;
    }

}
