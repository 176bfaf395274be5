package app.settings;

import app.ui2.PaletteSelectDialog;
import gb.l_2;
import hb.i_2;
import wa.h_2;

/**
 * Dialog action for the text color row. Only the second flag is true.
 */
public final class ShowPlaybackDialog extends i_2 implements l_2 {
    public static final ShowPlaybackDialog INSTANCE = new ShowPlaybackDialog();

    public ShowPlaybackDialog() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;
        // A new dialog is built on each click and bound to the activity of the clicked row's
        // context.
        new PaletteSelectDialog(
                false,
                true,
                false,
                null,
                null,
                29
        ).setUpDialog(providerContext.activity);
        return h_2.a;
    }
}
