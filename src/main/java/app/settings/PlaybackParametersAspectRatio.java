/*
 * Builds a label on each call by passing the player_menu_playback_parameters_title and
 * player_menu_aspect_ratio_title ids, three long constants and a new StringBuilder to
 * MediaDrmFactory.appendLabeledValues.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class PlaybackParametersAspectRatio extends Lambda implements Function0 {
    public static final PlaybackParametersAspectRatio INSTANCE = new PlaybackParametersAspectRatio();

    public PlaybackParametersAspectRatio() {
        super(0);
    }

    @Override
    public Object invoke() {
        // A new builder per call means no builder state is shared between invocations.
        StringBuilder sb = new StringBuilder();
        return MediaDrmFactory.appendLabeledValues(R.string.player_menu_playback_parameters_title, -5947055861795812920L, sb, -5947056016414635576L, R.string.player_menu_aspect_ratio_title, -5947056037889472056L);
    }
}
