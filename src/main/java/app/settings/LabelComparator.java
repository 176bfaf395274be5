package app.settings;

import b0.b_2;
import java.util.Comparator;
import wa.c_2;

public final class LabelComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        // Both arguments must be c_2 whose f is a c_2 holding a String in f. Otherwise the casts
        // throw ClassCastException.
        return b_2.s((String) ((c_2) ((c_2) t).f).f, (String) ((c_2) ((c_2) t2).f).f);
    }
}
