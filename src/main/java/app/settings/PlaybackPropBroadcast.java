/*
 * Produces a label per call by handing the player_menu_playback_parameters_title and
 * pla_act_prop_broadcast ids, three long constants and a fresh StringBuilder to
 * MediaDrmFactory.appendLabeledValues.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class PlaybackPropBroadcast extends Lambda implements Function0 {
    public static final PlaybackPropBroadcast INSTANCE = new PlaybackPropBroadcast();

    /**
     * Arity 0 given to Lambda matches Function0.
     */
    public PlaybackPropBroadcast() {
        super(0);
    }

    @Override
    public Object invoke() {
        StringBuilder sb = new StringBuilder();
        return MediaDrmFactory.appendLabeledValues(R.string.player_menu_playback_parameters_title, -5947044613276464696L, sb, -5947044767895287352L, R.string.pla_act_prop_broadcast, -5947044789370123832L);
    }
}
