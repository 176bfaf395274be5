/*
 * Produces a label on demand by forwarding the settings_player and cfg_video_effect ids, three
 * long constants and a new StringBuilder to MediaDrmFactory.appendLabeledValues.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class SettingsVideoEffect extends Lambda implements Function0 {
    public static final SettingsVideoEffect INSTANCE = new SettingsVideoEffect();

    public SettingsVideoEffect() {
        super(0);
    }

    @Override
    public Object invoke() {
        // A new builder per call means invocations never share one.
        StringBuilder sb = new StringBuilder();
        return MediaDrmFactory.appendLabeledValues(R.string.settings_player, -5947054873953334840L, sb, -5947055028572157496L, R.string.cfg_video_effect, -5947055050046993976L);
    }
}
