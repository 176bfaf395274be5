package app.settings;

import app.player3.OttApplication;
import gb.a_2;
import hb.i_2;
import wl.beast.reloaded.R;

public final class PipSwapDetails extends i_2 implements a_2 {
    public static final PipSwapDetails INSTANCE = new PipSwapDetails();

    public PipSwapDetails() {
        super(0);
    }

    @Override
    public Object invoke() {
        StringBuilder sb = new StringBuilder();
        OttApplication ottApplication = OttApplication.NONE;
        // A fresh builder per call means no shared text; player_menu_pip_title is passed ahead of
        // player_menu_pip_swap_details.
        return Clock.appendLabeledValues(R.string.player_menu_pip_title, -5947041916037002808L, sb, -5947042070655825464L, R.string.player_menu_pip_swap_details, -5947042092130661944L);
    }
}
