/*
 * Orders PlaylistEntry values by title ignoring case, lower-casing non-empty titles with the
 * default locale. An empty title sorts first, and the profile list sheet uses this order.
 */
package app.background.tasks;

import app.model.PlaylistEntry;

import java.util.Comparator;
import java.util.Locale;

public final class ProfileNameComparator<T> implements Comparator {

    @Override
    public final int compare(Object a, Object b) {
        String s1 = ((PlaylistEntry) a).title;
        String s2 = (s1.length() == 0) ^ true ? s1.toLowerCase(Locale.getDefault()) : s1;
        String s3 = ((PlaylistEntry) b).title;
        return kotlin.comparisons.ComparisonsKt.compareValues(s2, (s3.length() == 0) ^ true ? s3.toLowerCase(Locale.getDefault()) : s3);
    }
}
