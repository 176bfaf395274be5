/*
 * Sorts Pairs by their Integer second value, largest first, because arg2 is compared against arg1,
 * so nulls from compareValues sort last.
 */
package app.channelmenu;

import java.util.Comparator;
import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

public final class ChannelNumberComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object arg1, Object arg2) {
        return ComparisonsKt.compareValues((Integer) ((Pair) arg2).getSecond(), (Integer) ((Pair) arg1).getSecond());
    }
}
