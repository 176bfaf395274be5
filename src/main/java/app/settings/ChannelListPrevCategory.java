/*
 * Builds a label on each call by passing the cfg_play_action_ch_list and prev_category ids, three
 * long constants and a fresh StringBuilder to MediaDrmFactory.appendLabeledValues.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class ChannelListPrevCategory extends Lambda implements Function0 {
    public static final ChannelListPrevCategory INSTANCE = new ChannelListPrevCategory();

    public ChannelListPrevCategory() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Nothing is cached; each invoke recomputes the text.
        StringBuilder sb = new StringBuilder();
        return MediaDrmFactory.appendLabeledValues(R.string.cfg_play_action_ch_list, -5947051210346231352L, sb, -5947051364965054008L, R.string.prev_category, -5947051386439890488L);
    }
}
