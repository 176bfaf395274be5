/*
 * Orders channels by name ignoring case, lowering both names with the default locale before
 * comparing. For example, "b" and "A" compare as "b" and "a", so A comes first.
 */
package app.background.tasks;

public final class NameOrderComparator<T> implements java.util.Comparator {


    public NameOrderComparator() {
    }

    @Override 
    public final int compare(java.lang.Object a, java.lang.Object b) {
        String name = ((app.content.Channel) a).name;
        if (name.length() != 0) {
            name = name.toLowerCase(java.util.Locale.getDefault());
        }
        String name2 = ((app.content.Channel) b).name;
        if (name2.length() != 0) {
            name2 = name2.toLowerCase(java.util.Locale.getDefault());
        }
        return kotlin.comparisons.ComparisonsKt.compareValues(name, name2);
    }

}
