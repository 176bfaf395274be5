package app.settings;

import app.player3.OttApplication;
import gb.a_2;
import hb.i_2;
import wl.beast.reloaded.R;

public final class VolumeUiLabel extends i_2 implements a_2 {
    public static final VolumeUiLabel INSTANCE = new VolumeUiLabel();

    public VolumeUiLabel() {
        super(0);
    }

    @Override
    public Object invoke() {
        StringBuilder sb = new StringBuilder();
        OttApplication ottApplication = OttApplication.NONE;
        // A new builder per call keeps calls apart; hud_short_volume is passed ahead of
        // cfg_pla_act_ui_volume.
        return Clock.appendLabeledValues(R.string.hud_short_volume, -5947046782234949176L, sb, -5947046936853771832L, R.string.cfg_pla_act_ui_volume, -5947046958328608312L);
    }
}
