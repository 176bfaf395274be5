/*
 * Produces a label per call by handing the cfg_play_action_ch_list and category_recent_channels
 * ids with three long constants to MediaDrmFactory.appendLabeledValues.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class ChannelListRecent extends Lambda implements Function0 {
    public static final ChannelListRecent INSTANCE = new ChannelListRecent();

    /**
     * Arity 0 given to Lambda matches Function0.
     */
    public ChannelListRecent() {
        super(0);
    }

    @Override
    public Object invoke() {
        StringBuilder sb = new StringBuilder();
        return MediaDrmFactory.appendLabeledValues(R.string.cfg_play_action_ch_list, -5947050239683622456L, sb, -5947050394302445112L, R.string.category_recent_channels, -5947050415777281592L);
    }
}
