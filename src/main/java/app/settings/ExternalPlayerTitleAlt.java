package app.settings;

import app.player3.OttApplication;
import gb.l_2;
import hb.i_2;

public final class ExternalPlayerTitleAlt extends i_2 implements l_2 {

    public static final ExternalPlayerTitleAlt INSTANCE = new ExternalPlayerTitleAlt();

    public ExternalPlayerTitleAlt() {
        super(1);
    }

    /**
     * Title for the EXTERNAL_PLAYER entry. Uses the same resource as ExternalPlayerTitle.
     */
    @Override
    public final Object invoke(Object obj) {
        return OttApplication.getInstance().getString(wl.beast.reloaded.R.string.settings_external_player);
    }
}
