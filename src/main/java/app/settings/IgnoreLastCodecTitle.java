package app.settings;

import app.player3.OttApplication;
import gb.l_2;
import hb.i_2;

public final class IgnoreLastCodecTitle extends i_2 implements l_2 {

    public static final IgnoreLastCodecTitle INSTANCE = new IgnoreLastCodecTitle();

    public IgnoreLastCodecTitle() {
        super(1);
    }

    /**
     * Label for the IGNORE_LAST_CODEC entry, looked up from resources on each call.
     */
    @Override
    public final Object invoke(Object obj) {
        return OttApplication.getInstance().getString(wl.beast.reloaded.R.string.cfg_ign_last_codec);
    }
}
