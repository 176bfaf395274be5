package app.settings;

import app.player3.OttApplication;
import gb.l_2;
import hb.i_2;

public final class HardwareCodecsTitle extends i_2 implements l_2 {

    public static final HardwareCodecsTitle INSTANCE = new HardwareCodecsTitle();

    public HardwareCodecsTitle() {
        super(1);
    }

    /**
     * Title of the FilteredSetting gated by NotBelowThreshold, resolved from resources on each
     * call.
     */
    @Override
    public final Object invoke(Object obj) {
        return OttApplication.getInstance().getString(wl.beast.reloaded.R.string.codecs_hardware);
    }
}
