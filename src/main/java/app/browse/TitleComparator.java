/*
 * Orders channels by name, lowercased with the default locale, so sorting ignores case.
 * ChannelLoader uses it for accounts whose attribute abc is "1". An empty name is compared as it
 * is.
 */
package app.browse;

import app.content.Channel;

import app.http.JsonUtils;

import java.util.Comparator;
import java.util.Locale;

public final class TitleComparator<T> implements Comparator {
    @Override
    public final int compare(Object left, Object right) {
        String leftName = ((Channel) left).name;
        String lowerLeft = (leftName.length() == 0 ? 1 : 0) == 0 ? leftName.toLowerCase(Locale.getDefault()) : leftName;
        String rightName = ((Channel) right).name;
        return kotlin.comparisons.ComparisonsKt.compareValues(lowerLeft, (rightName.length() != 0 ? 0 : 1) == 0 ? rightName.toLowerCase(Locale.getDefault()) : rightName);
    }
}
