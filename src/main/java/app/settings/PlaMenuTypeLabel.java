package app.settings;

import android.content.Context;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

/**
 * Title of the editable menu type entry; it uses the same resource as PlaMenuTypeTitle.
 */
public final class PlaMenuTypeLabel extends hb.i_2 implements gb.l_2 {
    public static final PlaMenuTypeLabel INSTANCE = new PlaMenuTypeLabel();

    public PlaMenuTypeLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;


        Context context = OttApplication.NONE.getInstance();
        String string = context.getString(R.string.pla_menu_type);
        return string;
    }
}
