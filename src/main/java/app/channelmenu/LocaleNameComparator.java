/*
 * Orders categories by the text that ChannelManagerScreen.describeItem gives for each. Non-empty
 * text is lowercased in the default locale first, so case does not affect order. The lowered
 * strings are then compared naturally.
 */
package app.channelmenu;

import app.content.Category;
import app.http.JsonUtils;

import java.util.Comparator;
import java.util.Locale;

public final class LocaleNameComparator<T> implements Comparator {
    public final ChannelManagerScreen resolver;

    public LocaleNameComparator(ChannelManagerScreen channelManager) {
        this.resolver = channelManager;
    }

    @Override
    public final int compare(Object t, Object t2) {
        String string = ChannelManagerScreen.describeItem(resolver, (Category) t);
        if (string.length() != 0) {
            Locale locale = Locale.getDefault();
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(string.toLowerCase(locale));
            string = stringBuilder.toString();
        }
        String string2 = ChannelManagerScreen.describeItem(resolver, (Category) t2);
        if (string2.length() != 0) {
            Locale locale2 = Locale.getDefault();
            StringBuilder stringBuilder2 = new StringBuilder();
            stringBuilder2.append(string2.toLowerCase(locale2));
            string2 = stringBuilder2.toString();
        }
        // Example: "apple" and "Banana" become "apple" and "banana", so the first sorts first; an
        // empty description sorts before any non-empty one.
        return kotlin.comparisons.ComparisonsKt.compareValues(string, string2);
    }
}
