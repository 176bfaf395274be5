package app.settings;

import app.player3.OttApplication;
import gb.a_2;
import hb.i_2;
import wl.beast.reloaded.R;

public final class SeekBack20 extends i_2 implements a_2 {
    public static final SeekBack20 INSTANCE = new SeekBack20();

    public SeekBack20() {
        super(0);
    }

    @Override
    public Object invoke() {
        StringBuilder sb = new StringBuilder();
        OttApplication ottApplication = OttApplication.NONE;
        // A fresh StringBuilder per call means calls share no text; btn_seek is passed ahead of
        // pla_act_quick_seek_back_20.
        return Clock.appendLabeledValues(R.string.btn_seek, -5947045442205152824L, sb, -5947045596823975480L, R.string.pla_act_quick_seek_back_20, -5947045618298811960L);
    }
}
