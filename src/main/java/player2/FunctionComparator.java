/*
 * Adapts a two-argument function into a Comparator: compare returns the function's result for the
 * pair, read as a Number and cut to int.
 */
package player2;

import kotlin.jvm.functions.Function2;
import java.util.Comparator;

public final class FunctionComparator implements Comparator {
    public final Function2 function;

    public FunctionComparator(Function2 function) {
        this.function = function;
    }

    @Override
    public final int compare(Object o, Object o1) {
        return ((Number) this.function.invoke(o, o1)).intValue();
    }
}
