package app.background.tasks;

import kotlin.Pair;
import java.util.Comparator;


/**
 * Orders Pair values by their first element, case-sensitively. Every first element must be a
 * String, or the cast throws.
 */
public final class PairNameComparator<T> implements Comparator {

    @Override
    public final int compare(Object a, Object b) {
        return kotlin.comparisons.ComparisonsKt.compareValues((String) ((Pair) a).getFirst(), (String) ((Pair) b).getFirst());
    }
}
