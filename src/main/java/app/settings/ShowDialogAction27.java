package app.settings;

import app.ui2.PaletteSelectDialog;
import gb.l_2;
import hb.i_2;
import wa.h_2;

/**
 * Dialog action for the accent text color row. Only the third flag is true.
 */
public final class ShowDialogAction27 extends i_2 implements l_2 {
    public static final ShowDialogAction27 INSTANCE = new ShowDialogAction27();

    public ShowDialogAction27() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;
        // A new dialog is built on each click and attached to the clicked row's activity.
        new PaletteSelectDialog(
                false,
                false,
                true,
                null,
                null,
                27
        ).setUpDialog(providerContext.activity);
        return h_2.a;
    }
}
