package app.settings;

import app.player3.OttApplication;
import gb.l_2;
import hb.i_2;
import wl.beast.reloaded.R;

public final class LogoPreferTitle extends i_2 implements l_2 {
    public static final LogoPreferTitle INSTANCE = new LogoPreferTitle();

    public LogoPreferTitle() {
        super(1);
    }

    @Override
    public Object invoke(Object ProviderContext) {
        // Label of the LOGO_SOURCE item, also used by GeneralTitle for the enclosing group.
        return OttApplication.getInstance().getString(R.string.cfg_logo_prefer);
    }

}
