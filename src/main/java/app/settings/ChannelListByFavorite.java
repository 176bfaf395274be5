/*
 * Builds its label on each call by passing the cfg_play_action_ch_list and category_by_favorite
 * ids, three long constants and a new StringBuilder to MediaDrmFactory.appendLabeledValues.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class ChannelListByFavorite extends Lambda implements Function0 {
    /**
     * Created once at class initialization; the public constructor still allows further instances.
     */
    public static final ChannelListByFavorite INSTANCE = new ChannelListByFavorite();

    public ChannelListByFavorite() {
        super(0);
    }

    @Override
    public Object invoke() {
        StringBuilder sb = new StringBuilder();
        return MediaDrmFactory.appendLabeledValues(R.string.cfg_play_action_ch_list, -5947047787257296440L, sb, -5947047941876119096L, R.string.category_by_favorite, -5947047963350955576L);
    }
}
