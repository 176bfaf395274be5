package app.settings;

import kotlin.Pair;
import app.http.JsonUtils;
import java.util.Comparator;

public final class LabelComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        // Both arguments must be Pair whose f is a Pair holding a String in f. Otherwise the casts
        // throw ClassCastException.
        return kotlin.comparisons.ComparisonsKt.compareValues((String) ((Pair) ((Pair) t).getSecond()).getSecond(), (String) ((Pair) ((Pair) t2).getSecond()).getSecond());
    }
}
