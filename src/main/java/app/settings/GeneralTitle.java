package app.settings;

import app.player3.OttApplication;
import gb.l_2;
import hb.i_2;
import wl.beast.reloaded.R;

public final class GeneralTitle extends i_2 implements l_2 {
    public static final GeneralTitle INSTANCE = new GeneralTitle();

    public GeneralTitle() {
        super(1);
    }

    @Override
    public Object invoke(Object ProviderContext) {
        // Same resource as LogoPreferTitle, so the group and its first child share one text.
        return OttApplication.getInstance().getString(R.string.cfg_logo_prefer);
    }

}
