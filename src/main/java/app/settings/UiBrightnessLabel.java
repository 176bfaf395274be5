package app.settings;

import app.player3.OttApplication;
import gb.a_2;
import hb.i_2;
import wl.beast.reloaded.R;

public final class UiBrightnessLabel extends i_2 implements a_2 {
    public static final UiBrightnessLabel INSTANCE = new UiBrightnessLabel();

    public UiBrightnessLabel() {
        super(0);
    }

    @Override
    public Object invoke() {
        OttApplication ottApplication = OttApplication.NONE;
        // Text is produced by b_2.b with cfg_pla_act_ui_brightness on every call; INSTANCE never
        // caches it.
        return android.support.v4.media.b_2.b(R.string.cfg_pla_act_ui_brightness, -5947050574691071544L);
    }
}
