/*
 * Sorts Category2 items by name. compareValues places null names before all non-null ones.
 */
package app.browse2;

import java.util.Comparator;

import app.content.Category2;

public final class ItemTitleComparatorAlt<T> implements Comparator {
    @Override
    public final int compare(Object t10, Object t11) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((Category2) t10).name, ((Category2) t11).name);
    }
}
