/*
 * Orders player menu items by their titles as resolved from string resources, comparing the texts
 * in natural String order.
 */
package app.ui2;

import app.player3.OttApplication;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class ResourceNameComparator<T> implements Comparator {
    @Override
    public int compare(Object item1, Object item2) {
        String name1 = "";
        // An item with titleRes 0 compares as an empty title, so it sorts before any item with
        // non-empty text; both arguments must be PlayerMenuItem or the cast throws.
        int titleRes1 = ((ActivityController.PlayerMenuItem) item1).titleRes;
        if (titleRes1 != 0) {
            OttApplication app = OttApplication.getInstance();
            name1 = app.getString(titleRes1);
        }
        String name2 = "";
        int titleRes2 = ((ActivityController.PlayerMenuItem) item2).titleRes;
        if (titleRes2 != 0) {
            OttApplication app2 = OttApplication.getInstance();
            name2 = app2.getString(titleRes2);
        }
        return ComparisonsKt.compareValues(name1, name2);
    }
}
