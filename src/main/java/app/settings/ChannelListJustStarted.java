/*
 * Produces a label on demand by forwarding the cfg_play_action_ch_list and streams_just_started
 * ids, three long constants and a new StringBuilder to MediaDrmFactory.appendLabeledValues.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class ChannelListJustStarted extends Lambda implements Function0 {
    public static final ChannelListJustStarted INSTANCE = new ChannelListJustStarted();

    public ChannelListJustStarted() {
        super(0);
    }

    @Override
    public Object invoke() {
        // A new builder per call keeps calls from sharing one.
        StringBuilder sb = new StringBuilder();
        return MediaDrmFactory.appendLabeledValues(R.string.cfg_play_action_ch_list, -5947054203938436664L, sb, -5947054358557259320L, R.string.streams_just_started, -5947054380032095800L);
    }
}
