/*
 * Builds a label on demand by forwarding the hud_short_volume and cfg_play_action_mute ids, three
 * long constants and a fresh StringBuilder to MediaDrmFactory.appendLabeledValues.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class VolumeMuteLabel extends Lambda implements Function0 {
    /**
     * Created once at class initialization; the constructor stays public.
     */
    public static final VolumeMuteLabel INSTANCE = new VolumeMuteLabel();

    public VolumeMuteLabel() {
        super(0);
    }

    @Override
    public Object invoke() {
        StringBuilder sb = new StringBuilder();
        return MediaDrmFactory.appendLabeledValues(R.string.hud_short_volume, -5947047117242398264L, sb, -5947047271861220920L, R.string.cfg_play_action_mute, -5947047293336057400L);
    }
}
