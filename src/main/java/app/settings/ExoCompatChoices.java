package app.settings;

import app.player3.OttApplication;
import gb.l_2;
import hb.i_2;
import wa.c_2;
import xa.w;

public final class ExoCompatChoices extends i_2 implements l_2 {

    public static final ExoCompatChoices INSTANCE = new ExoCompatChoices();

    public ExoCompatChoices() {
        super(1);
    }

    /**
     * The keys are "auto", "compat" and "max". Labels are read from string resources on every
     * call.
     */
    @Override
    public final Object invoke(Object obj) {
        return w.C(
                new c_2<>("auto", OttApplication.getInstance().getString(wl.beast.reloaded.R.string.choose_auto)),
                new c_2<>("compat", OttApplication.getInstance().getString(wl.beast.reloaded.R.string.cfg_codec_exo_compat)),
                new c_2<>("max", OttApplication.getInstance().getString(wl.beast.reloaded.R.string.cfg_codec_exo_max)));
    }
}
