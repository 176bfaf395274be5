package app.settings;

import app.player3.OttApplication;
import gb.a_2;
import hb.i_2;
import wl.beast.reloaded.R;

public final class SeekForward20 extends i_2 implements a_2 {
    public static final SeekForward20 INSTANCE = new SeekForward20();

    public SeekForward20() {
        super(0);
    }

    @Override
    public Object invoke() {
        StringBuilder sb = new StringBuilder();
        OttApplication ottApplication = OttApplication.NONE;
        // A fresh StringBuilder per call means calls share no text; btn_seek is passed ahead of
        // pla_act_quick_seek_fwd_20.
        return Clock.appendLabeledValues(R.string.btn_seek, -5947045777212601912L, sb, -5947045931831424568L, R.string.pla_act_quick_seek_fwd_20, -5947045953306261048L);
    }
}
