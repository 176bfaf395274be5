/*
 * Orders two categories by their name field through Kotlin's compareValues, which places a null
 * name before any non-null one.
 */
package app.browse2;

import java.util.Comparator;

import app.content.Category2;

import app.http.JsonUtils;

public final class ByNameComparator<T> implements Comparator {

    @Override
    public final int compare(Object a, Object b) {
        return (kotlin.comparisons.ComparisonsKt.compareValues(((Category2) a).name, ((Category2) b).name));
    }
}
