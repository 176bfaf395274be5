/*
 * Produces a label per call by passing the hud_short_volume and cfg_pla_act_ui_volume ids, three
 * long constants and a new StringBuilder to MediaDrmFactory.appendLabeledValues.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class VolumeUiLabel extends Lambda implements Function0 {
    public static final VolumeUiLabel INSTANCE = new VolumeUiLabel();

    /**
     * Arity 0 passed to Lambda matches Function0.
     */
    public VolumeUiLabel() {
        super(0);
    }

    @Override
    public Object invoke() {
        StringBuilder sb = new StringBuilder();
        return MediaDrmFactory.appendLabeledValues(R.string.hud_short_volume, -5947046782234949176L, sb, -5947046936853771832L, R.string.cfg_pla_act_ui_volume, -5947046958328608312L);
    }
}
