/*
 * Orders Kotlin Triples by their first component, a String, without regard to case. Each key is
 * lowercased with the default locale unless it is empty, and the two keys then go to
 * compareValues.
 */
package app.channelmenu;

import kotlin.Triple;
import app.strings.StringDecoder;

import java.util.Comparator;
import java.util.Locale;

public final class CaseInsensitiveComparator2<T> implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {
        // Precondition: getFirst must return a non-null String, since the cast and length() throw
        // otherwise.
        String it = (String) ((Triple) obj).getFirst();

        boolean z = false;
        if (it.length() == 0) {
            z = true;
        }
        if (!z) {
            Locale locale = Locale.getDefault();
            StringDecoder.decode(-5947194095318234680L);
            it = it.toLowerCase(locale);
            StringDecoder.decode(-5947194151152809528L);
        }
        String it2 = (String) ((Triple) obj2).getFirst();

        boolean z2 = false;
        if (it2.length() == 0) {
            z2 = true;
        }
        if (!z2) {
            Locale locale2 = Locale.getDefault();
            StringDecoder.decode(-5947194348721305144L);
            it2 = it2.toLowerCase(locale2);
            StringDecoder.decode(-5947194404555879992L);
        }
        // Example: "abc" against "ABD" becomes "abc" against "abd", a negative result, and an
        // empty key sorts before any non-empty one.
        return kotlin.comparisons.ComparisonsKt.compareValues(it, it2);
    }
}
