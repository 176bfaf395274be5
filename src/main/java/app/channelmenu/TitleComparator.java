package app.channelmenu;

import java.util.Comparator;
import java.util.Locale;

import app.http.JsonUtils;
import app.playback.BaseSource;

/**
 * Orders BaseSource objects by title, compared in lowercase using the default locale. Empty titles
 * are compared unchanged.
 */
public final class TitleComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        String title = ((BaseSource) t).getTitle();
        String first = title.length() == 0 ? title : title.toLowerCase(Locale.getDefault());
        String title2 = ((BaseSource) t2).getTitle();
        return kotlin.comparisons.ComparisonsKt.compareValues(first, title2.length() == 0 ? title2 : title2.toLowerCase(Locale.getDefault()));
    }
}
