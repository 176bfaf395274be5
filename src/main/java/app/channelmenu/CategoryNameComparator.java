package app.channelmenu;

import java.util.Comparator;
import java.util.Locale;

import app.playback.BaseSource;
import app.http.JsonUtils;

/**
 * Case-insensitive ordering of BaseSource titles in the default locale. Empty titles skip
 * lowercasing, since the result would be the same.
 */
public final class CategoryNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        String string = ((BaseSource) obj).getTitle();
        String string2 = string;
        boolean isEmpty = string.length() == 0;
        String lowerCase = isEmpty ? string2 : string2.toLowerCase(Locale.getDefault());
        String string3 = ((BaseSource) obj2).getTitle();
        String lowerCase2 = string3;
        boolean isEmpty2 = string3.length() == 0;
        return kotlin.comparisons.ComparisonsKt.compareValues(lowerCase, isEmpty2 ? lowerCase2 : lowerCase2.toLowerCase(Locale.getDefault()));
    }
}
