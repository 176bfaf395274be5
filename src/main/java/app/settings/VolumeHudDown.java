package app.settings;

import app.player3.OttApplication;
import gb.a_2;
import hb.i_2;
import wl.beast.reloaded.R;

public final class VolumeHudDown extends i_2 implements a_2 {
    public static final VolumeHudDown INSTANCE = new VolumeHudDown();

    public VolumeHudDown() {
        super(0);
    }

    @Override
    public Object invoke() {
        StringBuilder sb = new StringBuilder();
        OttApplication ottApplication = OttApplication.NONE;
        // A new builder per call keeps calls apart; hud_short_volume is passed ahead of
        // cfg_play_action_vol_d.
        return Clock.appendLabeledValues(R.string.hud_short_volume, -5947046112220051000L, sb, -5947046266838873656L, R.string.cfg_play_action_vol_d, -5947046288313710136L);
    }
}
