/*
 * Orders File objects by their last path component, lowercased under the default locale, so parent
 * directories never affect the order.
 */
package app.channelmenu;

import java.io.File;
import java.util.Comparator;
import java.util.Locale;

import app.http.JsonUtils;

public final class FileNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        String nameA = ((File) a).getName();
        // Empty names skip lowercasing. For example, "B.txt" lowers to "b.txt", which sorts after
        // "a.txt".
        String lowerCaseA = nameA.length() == 0 ? nameA : nameA.toLowerCase(Locale.getDefault());
        String nameB = ((File) b).getName();
        String lowerCaseB = nameB.length() == 0 ? nameB : nameB.toLowerCase(Locale.getDefault());
        return kotlin.comparisons.ComparisonsKt.compareValues(lowerCaseA, lowerCaseB);
    }
}
