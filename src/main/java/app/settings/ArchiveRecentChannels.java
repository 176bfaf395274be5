/*
 * Produces a label on each call by handing the menu_archive and category_recent_channels string
 * ids, three long constants and a new StringBuilder to MediaDrmFactory.appendLabeledValues.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class ArchiveRecentChannels extends Lambda implements Function0 {
    public static final ArchiveRecentChannels INSTANCE = new ArchiveRecentChannels();

    /**
     * Arity 0 given to Lambda matches Function0.
     */
    public ArchiveRecentChannels() {
        super(0);
    }

    @Override
    public Object invoke() {
        StringBuilder sb = new StringBuilder();
        return MediaDrmFactory.appendLabeledValues(R.string.menu_archive, -5947054538945885752L, sb, -5947054693564708408L, R.string.category_recent_channels, -5947054715039544888L);
    }
}
