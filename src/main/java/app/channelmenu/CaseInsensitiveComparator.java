/*
 * Orders Channel objects by display name while ignoring case: each non-empty name is lowercased
 * with the default locale before compareValues, so "abc" and "ABC" compare equal.
 */
package app.channelmenu;

import java.util.Comparator;
import java.util.Locale;

import app.content.Channel;

public final class CaseInsensitiveComparator<T> implements Comparator {
    @Override
    public final int compare(Object object, Object object2) {
        String name = ((Channel) object).getDisplayName();
        String first = (name.length() == 0 ? 1 : 0) == 0 ? name.toLowerCase(Locale.getDefault()) : name;
        String name2 = ((Channel) object2).getDisplayName();
        return kotlin.comparisons.ComparisonsKt.compareValues(first, (name2.length() != 0 ? 0 : 1) == 0 ? name2.toLowerCase(Locale.getDefault()) : name2);
    }
}
