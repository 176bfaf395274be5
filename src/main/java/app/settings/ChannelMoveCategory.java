/*
 * Produces a label on each call by passing the cfg_channel_manager and channel_move_cat ids, three
 * long constants and a fresh StringBuilder to MediaDrmFactory.appendLabeledValues.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class ChannelMoveCategory extends Lambda implements Function0 {
    public static final ChannelMoveCategory INSTANCE = new ChannelMoveCategory();

    /**
     * Arity 0 passed to Lambda matches Function0.
     */
    public ChannelMoveCategory() {
        super(0);
    }

    @Override
    public Object invoke() {
        StringBuilder sb = new StringBuilder();
        return MediaDrmFactory.appendLabeledValues(R.string.cfg_channel_manager, -5947053868930987576L, sb, -5947054023549810232L, R.string.channel_move_cat, -5947054045024646712L);
    }
}
