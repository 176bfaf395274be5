/*
 * Shared function that LabelUpdateRunnable uses to name each ChannelMenu entry when it builds the
 * "/"-joined title.
 */
package app.browse2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.content.Category;
import app.content.Channel;

public final class TitleSelector extends Lambda<CharSequence> implements Function1<ChannelMenu.ListEntry, CharSequence> {
    public static final TitleSelector INSTANCE = new TitleSelector();

    public TitleSelector() {
        super(1);
    }

    @Override // Function1
    public final CharSequence invoke(ChannelMenu.ListEntry listEntry) {
        ChannelMenu.ListEntry listEntry2 = listEntry;
        Category category = listEntry2.channelItem;
        // Prefers the category name from channelItem, then the display name of programItem. When
        // neither is present it returns an empty string, so that entry leaves an empty segment, as
        // in "a//b".
        String str = category != null ? category.name : null;
        if (str != null) {
            return str;
        }
        Channel channel = listEntry2.programItem;
        return channel != null ? channel.getDisplayName() : "";
    }
}
