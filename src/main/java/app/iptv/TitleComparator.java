/*
 * Orders VodItem objects by info.title, lowercased under the default locale, using Kotlin's
 * compareValues; getEntries uses it to sort its groups by title.
 */
package app.iptv;

import app.http.JsonUtils;
import app.dlna.VodItem;

import java.util.Comparator;
import java.util.Locale;

public final class TitleComparator<T> implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        String firstTitle = ((VodItem) o1).info.title.length() == 0 ? ((VodItem) o1).info.title : ((VodItem) o1).info.title.toLowerCase(Locale.getDefault());
        String secondTitle = ((VodItem) o2).info.title.length() == 0 ? ((VodItem) o2).info.title : ((VodItem) o2).info.title.toLowerCase(Locale.getDefault());
        return kotlin.comparisons.ComparisonsKt.compareValues(firstTitle, secondTitle);
    }
}
