package app.settings;

import app.player3.OttApplication;
import gb.a_2;
import hb.i_2;
import wl.beast.reloaded.R;

public final class HudActionLabel extends i_2 implements a_2 {
    public static final HudActionLabel INSTANCE = new HudActionLabel();

    public HudActionLabel() {
        super(0);
    }

    @Override
    public Object invoke() {
        OttApplication ottApplication = OttApplication.NONE;
        // Text comes from b_2.b with pla_act_hud on every call; INSTANCE itself holds no text.
        return android.support.v4.media.b_2.b(R.string.pla_act_hud, -5947050080769832504L);
    }
}
