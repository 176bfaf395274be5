package app.epg2;

import app.http.JsonUtils;

import java.util.Comparator;

/**
 * Orders channels by their number in the playlist (pinnedIndex). Both arguments must be Channel,
 * or the casts throw ClassCastException.
 */
public final class SortKeyComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((app.content.Channel) t).pinnedIndex, ((app.content.Channel) t2).pinnedIndex);
    }
}
