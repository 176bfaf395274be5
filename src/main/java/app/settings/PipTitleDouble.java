package app.settings;

import app.player3.OttApplication;
import gb.a_2;
import hb.i_2;
import wl.beast.reloaded.R;

public final class PipTitleDouble extends i_2 implements a_2 {
    public static final PipTitleDouble INSTANCE = new PipTitleDouble();

    public PipTitleDouble() {
        super(0);
    }

    @Override
    public Object invoke() {
        StringBuilder sb = new StringBuilder();
        OttApplication ottApplication = OttApplication.NONE;
        // The same resource id, player_menu_pip_title, is passed in both title positions; a new
        // builder is made per call.
        return Clock.appendLabeledValues(R.string.player_menu_pip_title, -5947056531810711096L, sb, -5947056686429533752L, R.string.player_menu_pip_title, -5947056707904370232L);
    }
}
