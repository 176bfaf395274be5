/*
 * Produces a label on each call by handing the hud_short_volume and cfg_play_action_vol_u ids with
 * three long constants and a new StringBuilder to MediaDrmFactory.appendLabeledValues.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class VolumeHudUp extends Lambda implements Function0 {
    public static final VolumeHudUp INSTANCE = new VolumeHudUp();

    public VolumeHudUp() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Nothing is cached; each call recomputes.
        StringBuilder sb = new StringBuilder();
        return MediaDrmFactory.appendLabeledValues(R.string.hud_short_volume, -5947046447227500088L, sb, -5947046601846322744L, R.string.cfg_play_action_vol_u, -5947046623321159224L);
    }
}
