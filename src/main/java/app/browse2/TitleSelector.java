package app.browse2;

import app.content.Category;
import app.content.Channel;
import gb.Function1;
import hb.Lambda;

/**
 * Text for one path segment. The category name is preferred, then the channel display name.
 */
public final class TitleSelector extends Lambda implements Function1<CategoryBrowser.ListEntry, CharSequence> {
    public static final TitleSelector INSTANCE = new TitleSelector();

    public TitleSelector() {
        super(1);
    }

    @Override // gb.Function1
    public final CharSequence invoke(CategoryBrowser.ListEntry listEntry) {
        CategoryBrowser.ListEntry listEntry2 = listEntry;
        Category category = listEntry2.channelItem;
        String str = category != null ? category.name : null;
        if (str != null) {
            return str;
        }
        Channel channel = listEntry2.programItem;
        // Returns "" rather than null when the entry has neither, so every segment yields a
        // string.
        return channel != null ? channel.getDisplayName() : "";
    }
}
