/*
 * Orders Pair elements by their Integer first value, and compareValues places a null index before
 * any number.
 */
package app.iptv;

import kotlin.Pair;
import java.util.Comparator;

import app.http.JsonUtils;

public final class IndexComparator<T> implements Comparator {
    @Override
    public final int compare(Object t1, Object t2) {
        return kotlin.comparisons.ComparisonsKt.compareValues((Integer) ((Pair) t1).getFirst(), (Integer) ((Pair) t2).getFirst());
    }
}
