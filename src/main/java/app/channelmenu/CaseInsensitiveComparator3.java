/*
 * Orders Channel objects by display name ignoring case. Each name is lowercased in the default
 * locale before Kotlin's compareValues compares the two.
 */
package app.channelmenu;

import app.content.Channel;
import java.util.Comparator;
import java.util.Locale;

public final class CaseInsensitiveComparator3<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        String displayName = ((Channel) obj).getDisplayName();
        // Empty names skip lowercasing and stay empty, so they sort before any non-empty name.
        if (displayName.length() != 0) {
            displayName = displayName.toLowerCase(Locale.getDefault());
        }
        String displayName2 = ((Channel) obj2).getDisplayName();
        if (displayName2.length() != 0) {
            displayName2 = displayName2.toLowerCase(Locale.getDefault());
        }
        return kotlin.comparisons.ComparisonsKt.compareValues(displayName, displayName2);
    }
}
