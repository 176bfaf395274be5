/*
 * Orders channels by display name, ignoring case under the default locale, with Kotlin's
 * compareValues making the final comparison.
 */
package app.channelmenu;

public final class ChannelNameComparator<T> implements java.util.Comparator {
    public final int compare(final Object obj, final Object obj2) {
        String s = ((app.content.Channel) obj).getDisplayName();
        // Empty names skip lowercasing and sort before any non-empty name.
        if (s.length() != 0) {
            s = s.toLowerCase(java.util.Locale.getDefault());
        }
        String s2 = ((app.content.Channel) obj2).getDisplayName();
        if (s2.length() != 0) {
            s2 = s2.toLowerCase(java.util.Locale.getDefault());
        }
        return kotlin.comparisons.ComparisonsKt.compareValues(s, s2);
    }
}
