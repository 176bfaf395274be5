/*
 * Orders Category objects by the label ChannelManagerScreen.describeItem produces for them,
 * lower-cased with the default locale so that letter case does not affect the order.
 */
package app.channelmenu;

import java.util.Comparator;
import java.util.Locale;

import app.content.Category;
import app.http.JsonUtils;

public final class ChannelNameComparator2<T> implements Comparator {
    public final ChannelManagerScreen this$0;

    public ChannelNameComparator2(ChannelManagerScreen channelManagerScreen) {
        this.this$0 = channelManagerScreen;
    }

    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        String name = ChannelManagerScreen.describeItem(this.this$0, (Category) t);
        // An empty label skips lower-casing, and compareValues places an empty label before any
        // non-empty one.
        String strLowerCase = name.length() != 0 ? name.toLowerCase(Locale.getDefault()) : name;
        String name2 = ChannelManagerScreen.describeItem(this.this$0, (Category) t2);
        String strLowerCase2 = name2.length() != 0 ? name2.toLowerCase(Locale.getDefault()) : name2;
        return kotlin.comparisons.ComparisonsKt.compareValues(strLowerCase, strLowerCase2);
    }
}
