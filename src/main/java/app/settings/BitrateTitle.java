package app.settings;

import app.player3.OttApplication;
import gb.l_2;
import hb.i_2;

public final class BitrateTitle extends i_2 implements l_2 {

    public static final BitrateTitle INSTANCE = new BitrateTitle();

    public BitrateTitle() {
        super(1);
    }

    /**
     * Reads the localized bitrate selection title on every call. The argument is ignored.
     */
    @Override
    public final Object invoke(Object obj) {
        return OttApplication.getInstance().getString(wl.beast.reloaded.R.string.selection_bitrate);
    }
}
