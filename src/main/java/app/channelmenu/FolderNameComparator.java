/*
 * Orders Channel objects by display name, lowercasing both names with toLowerCase in the default
 * locale, so "abc" and "ABC" compare equal.
 */
package app.channelmenu;

import java.util.Comparator;
import java.util.Locale;

import app.content.Channel;
import app.http.JsonUtils;

public final class FolderNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        String string = ((Channel) obj).getDisplayName();
        String string2 = string;
        boolean isEmpty = string.length() == 0;
        String lowerCase = isEmpty ? string2 : string2.toLowerCase(Locale.getDefault());
        String string3 = ((Channel) obj2).getDisplayName();
        String lowerCase2 = string3;
        boolean isEmpty2 = string3.length() == 0;
        // compareValues compares the lowercased strings with String.compareTo, so an empty name
        // sorts before any non-empty one.
        return kotlin.comparisons.ComparisonsKt.compareValues(lowerCase, isEmpty2 ? lowerCase2 : lowerCase2.toLowerCase(Locale.getDefault()));
    }
}
