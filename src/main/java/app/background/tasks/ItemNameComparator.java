/*
 * Orders Category values by name, ignoring case by lower-casing with the default locale. An empty
 * name is left as is and sorts before any non-empty name.
 */
package app.background.tasks;

import app.content.Category;

import java.util.Comparator;
import java.util.Locale;

public final class ItemNameComparator<T> implements Comparator {

    @Override
    public final int compare(Object a, Object b) {
        String a2 = ((Category) a).name;
        String s1 = (a2.length() == 0) ^ true ? a2.toLowerCase(Locale.getDefault()) : a2;
        String a3 = ((Category) b).name;
        return kotlin.comparisons.ComparisonsKt.compareValues(s1, (a3.length() == 0) ^ true ? a3.toLowerCase(Locale.getDefault()) : a3);
    }
}
