/*
 * Builds a label on each call by passing the cfg_play_action_ch_list and menu_tv_guide ids, three
 * long constants and a new StringBuilder to MediaDrmFactory.appendLabeledValues.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class ChannelListTvGuide extends Lambda implements Function0 {
    public static final ChannelListTvGuide INSTANCE = new ChannelListTvGuide();

    public ChannelListTvGuide() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Fresh per call, so no builder is shared.
        StringBuilder sb = new StringBuilder();
        return MediaDrmFactory.appendLabeledValues(R.string.cfg_play_action_ch_list, -5947055526788363832L, sb, -5947055681407186488L, R.string.menu_tv_guide, -5947055702882022968L);
    }
}
