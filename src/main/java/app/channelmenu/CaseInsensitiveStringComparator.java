/*
 * Orders two strings by their forms lowercased under the default locale, so strings that differ
 * only in letter case compare as equal.
 */
package app.channelmenu;

import java.util.Comparator;
import java.util.Locale;

import app.http.JsonUtils;

public final class CaseInsensitiveStringComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // Empty strings skip lowercasing, and both arguments must be non-null Strings or the cast
        // or length call throws.
        final String lowerCaseA = ((String) a).length() == 0 ? (String) a : ((String) a).toLowerCase(Locale.getDefault());
        final String lowerCaseB = ((String) b).length() == 0 ? (String) b : ((String) b).toLowerCase(Locale.getDefault());
        return kotlin.comparisons.ComparisonsKt.compareValues(lowerCaseA, lowerCaseB);
    }
}
