/*
 * Adapts a two-argument Kotlin function into a Comparator by using the function's numeric result
 * as the comparison value.
 */
package app.channelmenu;

import kotlin.jvm.functions.Function2;
import java.util.Comparator;


public final class FunctionComparator implements Comparator {
    public final Function2 comparator;

    public FunctionComparator(Function2 comparator) {
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object object, Object object2) {
        // The result must be a Number or the cast throws. intValue truncates fractions, so 0.7
        // counts as equal.
        return ((Number) comparator.invoke(object, object2)).intValue();
    }
}
