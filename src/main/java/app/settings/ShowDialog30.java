package app.settings;

import app.ui2.PaletteSelectDialog;
import gb.l_2;
import hb.i_2;
import wa.h_2;

/**
 * Dialog action for the palette style row. Only the first flag is true.
 */
public final class ShowDialog30 extends i_2 implements l_2 {
    public static final ShowDialog30 INSTANCE = new ShowDialog30();

    public ShowDialog30() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;
        // A new dialog is created for each click, using the clicked row's activity.
        new PaletteSelectDialog(
                true,
                false,
                false,
                null,
                null,
                30
        ).setUpDialog(providerContext.activity);
        return h_2.a;
    }
}
