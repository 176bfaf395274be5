/*
 * Builds a label per call by passing the hud_short_volume and cfg_play_action_vol_d ids, three
 * long constants and a fresh StringBuilder to MediaDrmFactory.appendLabeledValues.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class VolumeHudDown extends Lambda implements Function0 {
    public static final VolumeHudDown INSTANCE = new VolumeHudDown();

    /**
     * Arity 0 given to Lambda matches Function0.
     */
    public VolumeHudDown() {
        super(0);
    }

    @Override
    public Object invoke() {
        StringBuilder sb = new StringBuilder();
        return MediaDrmFactory.appendLabeledValues(R.string.hud_short_volume, -5947046112220051000L, sb, -5947046266838873656L, R.string.cfg_play_action_vol_d, -5947046288313710136L);
    }
}
