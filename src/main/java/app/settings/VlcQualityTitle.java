package app.settings;

import app.player3.OttApplication;
import gb.l_2;
import hb.i_2;

public final class VlcQualityTitle extends i_2 implements l_2 {

    public static final VlcQualityTitle INSTANCE = new VlcQualityTitle();

    public VlcQualityTitle() {
        super(1);
    }

    /**
     * Title for the VLC_QUALITY entry, whose choices come from ProfileQualityChoices.
     */
    @Override
    public final Object invoke(Object obj) {
        return OttApplication.getInstance().getString(wl.beast.reloaded.R.string.cfg_codec_vlc_q);
    }
}
