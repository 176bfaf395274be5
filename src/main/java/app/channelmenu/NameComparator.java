/*
 * Orders MediaCategory values by name() without regard to case under the default locale. Both
 * names are lowercased, then compared with compareValues.
 */
package app.channelmenu;

import app.playback.MediaCategory;
import app.strings.StringDecoder;
import app.http.JsonUtils;
import java.util.Comparator;
import java.util.Locale;

public final class NameComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        String name = ((MediaCategory) obj).name();
        // An empty name skips lowercasing; it sorts before any non-empty name.
        if (!name.isEmpty()) {
            Locale locale = Locale.getDefault();
            StringDecoder.decode(-5947186639255008824L);
            name = name.toLowerCase(locale);
            StringDecoder.decode(-5947186695089583672L);
        }
        String name2 = ((MediaCategory) obj2).name();
        if (!name2.isEmpty()) {
            Locale locale2 = Locale.getDefault();
            StringDecoder.decode(-5947186892658079288L);
            name2 = name2.toLowerCase(locale2);
            StringDecoder.decode(-5947186948492654136L);
        }
        // For example, "Movies" and "music" become "movies" and "music", and 'o' < 'u' puts Movies
        // first.
        return kotlin.comparisons.ComparisonsKt.compareValues(name, name2);
    }
}
