package app.background.tasks;

import java.util.Comparator;

import core.Pair2;
import util.ValueUtils;

/**
 * Orders Pair2 values by their first element, case-sensitively. Every first element must be a
 * String, or the cast throws.
 */
public final class PairNameComparator<T> implements Comparator {

    @Override
    public final int compare(Object a, Object b) {
        return ValueUtils.compareValues((String) ((Pair2) a).first, (String) ((Pair2) b).first);
    }
}
