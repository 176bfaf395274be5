package app.iptv;

import java.util.Comparator;

import app.util.JsonUtils;

/**
 * Orders elements by their e field, cast to Integer. Any other element type throws
 * ClassCastException.
 */
public final class IndexComparator<T> implements Comparator {
    @Override
    public final int compare(Object t1, Object t2) {
        return JsonUtils.compareInts((Integer) ((wa.c_2) t1).e, (Integer) ((wa.c_2) t2).e);
    }
}
