package player2;

import java.util.Comparator;

/**
 * Orders elements by a two-argument function's result.
 */
public final class FunctionComparator implements Comparator {
    public final gb.p_2 function;

    public FunctionComparator(gb.p_2 function) {
        this.function = function;
    }

    @Override
    public final int compare(Object o, Object o1) {
        // The result is cast to Number, so any other return type throws ClassCastException.
        return ((Number) this.function.e(o, o1)).intValue();
    }
}
