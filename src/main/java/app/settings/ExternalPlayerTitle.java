package app.settings;

import app.player3.OttApplication;
import gb.l_2;
import hb.i_2;

public final class ExternalPlayerTitle extends i_2 implements l_2 {

    public static final ExternalPlayerTitle INSTANCE = new ExternalPlayerTitle();

    public ExternalPlayerTitle() {
        super(1);
    }

    /**
     * Uses the same resource as ExternalPlayerTitleAlt. Serves as the title of the filtered entry.
     */
    @Override
    public final Object invoke(Object obj) {
        return OttApplication.getInstance().getString(wl.beast.reloaded.R.string.settings_external_player);
    }
}
