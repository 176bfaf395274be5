package app.settings;

import app.player3.OttApplication;
import gb.l_2;
import hb.i_2;

public final class AmlogicResolutionFixTitle extends i_2 implements l_2 {

    public static final AmlogicResolutionFixTitle INSTANCE = new AmlogicResolutionFixTitle();

    public AmlogicResolutionFixTitle() {
        super(1);
    }

    /**
     * Appends the fixed suffix " (AmLogic)" after the localized text. The suffix is never
     * translated.
     */
    @Override
    public final Object invoke(Object obj) {
        return OttApplication.getInstance().getString(wl.beast.reloaded.R.string.cfg_enable_resolution_fix) + " (AmLogic)";
    }
}
