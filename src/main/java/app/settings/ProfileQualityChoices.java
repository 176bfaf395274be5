package app.settings;

import app.player3.OttApplication;
import gb.l_2;
import hb.i_2;
import wa.c_2;
import xa.w;

public final class ProfileQualityChoices extends i_2 implements l_2 {

    public static final ProfileQualityChoices INSTANCE = new ProfileQualityChoices();

    public ProfileQualityChoices() {
        super(1);
    }

    /**
     * Keys run from "1" to "4", unlike the "-1" to "1" sets elsewhere. "1" is labelled no, and the
     * rest are speed, middle and high.
     */
    @Override
    public final Object invoke(Object obj) {
        return w.C(new c_2<>("1", OttApplication.getInstance().getString(wl.beast.reloaded.R.string.no)), new c_2<>("2", OttApplication.getInstance().getString(wl.beast.reloaded.R.string.profile_speed_q)), new c_2<>("3", OttApplication.getInstance().getString(wl.beast.reloaded.R.string.profile_middle_q)), new c_2<>("4", OttApplication.getInstance().getString(wl.beast.reloaded.R.string.profile_high_q)));
    }
}
