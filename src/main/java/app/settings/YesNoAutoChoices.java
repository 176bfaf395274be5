package app.settings;

import app.player3.OttApplication;
import gb.l_2;
import hb.i_2;
import wa.c_2;
import xa.w;

public final class YesNoAutoChoices extends i_2 implements l_2 {

    public static final YesNoAutoChoices INSTANCE = new YesNoAutoChoices();

    public YesNoAutoChoices() {
        super(1);
    }

    /**
     * Keys "-1", "0" and "1" map to no, auto-detected and yes. These are the same keys
     * BitrateChoices uses.
     */
    @Override
    public final Object invoke(Object obj) {
        return w.C(
                new c_2<>("-1", OttApplication.getInstance().getString(wl.beast.reloaded.R.string.no)),
                new c_2<>("0", OttApplication.getInstance().getString(wl.beast.reloaded.R.string.auto_detected)),
                new c_2<>("1", OttApplication.getInstance().getString(wl.beast.reloaded.R.string.yes)));
    }
}
