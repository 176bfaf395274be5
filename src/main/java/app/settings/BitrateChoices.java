package app.settings;

import app.player3.OttApplication;
import gb.l_2;
import hb.i_2;
import wa.c_2;
import xa.w;

public final class BitrateChoices extends i_2 implements l_2 {

    public static final BitrateChoices INSTANCE = new BitrateChoices();

    public BitrateChoices() {
        super(1);
    }

    /**
     * The keys are the strings "-1", "0" and "1", and "0" is labelled auto-detected. The list
     * keeps this order.
     */
    @Override
    public final Object invoke(Object obj) {
        return w.C(
                new c_2<>("-1", OttApplication.getInstance().getString(wl.beast.reloaded.R.string.selection_bitrate_lowest)),
                new c_2<>("0", OttApplication.getInstance().getString(wl.beast.reloaded.R.string.auto_detected)),
                new c_2<>("1", OttApplication.getInstance().getString(wl.beast.reloaded.R.string.selection_bitrate_highest)));
    }
}
