package app.settings;

import app.player3.OttApplication;
import gb.l_2;
import hb.i_2;

public final class PlayWithVlcTitle extends i_2 implements l_2 {

    public static final PlayWithVlcTitle INSTANCE = new PlayWithVlcTitle();

    public PlayWithVlcTitle() {
        super(1);
    }

    /**
     * Title of the FilteredSetting gated by ExoEnabledNotHwFlag, read on each call.
     */
    @Override
    public final Object invoke(Object obj) {
        return OttApplication.getInstance().getString(wl.beast.reloaded.R.string.play_switch_codec_vlc);
    }
}
