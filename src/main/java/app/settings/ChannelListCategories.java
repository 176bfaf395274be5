/*
 * Produces a label per call by giving MediaDrmFactory.appendLabeledValues the
 * cfg_play_action_ch_list and cfg_channel_manager_categories ids, three long constants and a fresh
 * StringBuilder.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class ChannelListCategories extends Lambda implements Function0 {
    public static final ChannelListCategories INSTANCE = new ChannelListCategories();

    /**
     * Arity 0 passed to Lambda matches Function0.
     */
    public ChannelListCategories() {
        super(0);
    }

    @Override
    public Object invoke() {
        StringBuilder sb = new StringBuilder();
        return MediaDrmFactory.appendLabeledValues(R.string.cfg_play_action_ch_list, -5947053027117397560L, sb, -5947053181736220216L, R.string.cfg_channel_manager_categories, -5947053203211056696L);
    }
}
