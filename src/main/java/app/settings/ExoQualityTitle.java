package app.settings;

import app.player3.OttApplication;
import gb.l_2;
import hb.i_2;

public final class ExoQualityTitle extends i_2 implements l_2 {

    public static final ExoQualityTitle INSTANCE = new ExoQualityTitle();

    public ExoQualityTitle() {
        super(1);
    }

    /**
     * Title for the EXO_QUALITY entry, whose choices come from ExoCompatChoices.
     */
    @Override
    public final Object invoke(Object obj) {
        return OttApplication.getInstance().getString(wl.beast.reloaded.R.string.cfg_codec_exo_q);
    }
}
