/*
 * Builds a label per call by handing the player_menu_playback_parameters_title and
 * play_switch_codec ids, three long constants and a new StringBuilder to
 * MediaDrmFactory.appendLabeledValues.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class PlaybackSwitchCodec extends Lambda implements Function0 {
    public static final PlaybackSwitchCodec INSTANCE = new PlaybackSwitchCodec();

    /**
     * Arity 0 passed to Lambda matches Function0.
     */
    public PlaybackSwitchCodec() {
        super(0);
    }

    @Override
    public Object invoke() {
        StringBuilder sb = new StringBuilder();
        return MediaDrmFactory.appendLabeledValues(R.string.player_menu_playback_parameters_title, -5947043943261566520L, sb, -5947044097880389176L, R.string.play_switch_codec, -5947044119355225656L);
    }
}
