/*
 * Builds a label on demand by forwarding the player_menu_playback_parameters_title and
 * pla_act_prop_channel ids with three long constants and a new StringBuilder to
 * MediaDrmFactory.appendLabeledValues.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class PlaybackPropChannel extends Lambda implements Function0 {
    public static final PlaybackPropChannel INSTANCE = new PlaybackPropChannel();

    public PlaybackPropChannel() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Nothing is cached; each call recomputes.
        StringBuilder sb = new StringBuilder();
        return MediaDrmFactory.appendLabeledValues(R.string.player_menu_playback_parameters_title, -5947044278269015608L, sb, -5947044432887838264L, R.string.pla_act_prop_channel, -5947044454362674744L);
    }
}
