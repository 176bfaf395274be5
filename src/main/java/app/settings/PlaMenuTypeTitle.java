package app.settings;

import android.content.Context;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

/**
 * Returns the same resource as PlaMenuTypeLabel; this one is used by the FilteredSetting entry.
 */
public final class PlaMenuTypeTitle extends hb.i_2 implements gb.l_2 {
    public static final PlaMenuTypeTitle INSTANCE = new PlaMenuTypeTitle();

    public PlaMenuTypeTitle() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext ProviderContext = (ProviderContext) o;


        Context context = OttApplication.NONE.getInstance();
        String string = context.getString(R.string.pla_menu_type);
        return string;
    }
}
