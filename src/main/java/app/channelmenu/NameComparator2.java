/*
 * Comparator that orders Category items by the label that ChannelManagerScreen.describeItem
 * produces for each. Case is ignored by lowercasing both labels with the default locale before
 * comparing.
 */
package app.channelmenu;

import java.util.Comparator;
import java.util.Locale;

import app.content.Category;
import app.http.JsonUtils;

public final class NameComparator2<T> implements Comparator<T> {
    public final ChannelManagerScreen screen;

    public NameComparator2(ChannelManagerScreen channelManagerScreen) {
        this.screen = channelManagerScreen;
    }

    @Override
    public final int compare(T t, T t2) {
        String str;
        ChannelManagerScreen channelManagerScreen = this.screen;
        String describeItem = ChannelManagerScreen.describeItem(channelManagerScreen, (Category) t);
        Locale locale = null;
        // An empty label is compared as is. It still sorts before any non-empty label, because the
        // empty string is the lowest String value.
        if (!(describeItem.length() == 0)) {
            locale = Locale.getDefault();
            str = describeItem.toLowerCase(locale);
        } else {
            str = describeItem;
        }
        ChannelManagerScreen channelManagerScreen2 = this.screen;
        String describeItem2 = ChannelManagerScreen.describeItem(channelManagerScreen2, (Category) t2);
        if (!(describeItem2.length() == 0)) {
            locale = Locale.getDefault();
            describeItem2 = describeItem2.toLowerCase(locale);
        }
        // With two non-null strings, compareValues uses String.compareTo. For example, "abc" sorts
        // before "abd", and "Zoo" (lowercased to "zoo") sorts after "apple".
        return kotlin.comparisons.ComparisonsKt.compareValues(str, describeItem2);
    }
}
