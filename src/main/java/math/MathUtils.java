package math;

import java.util.List;

/**
 * Number helpers.
 */
public final class MathUtils {

    private MathUtils() {
    }

    /** True when the value is finite and has no fractional part, such as 3.0 or -0.0. */
    public static boolean isMathematicalInteger(double value) {
        return Double.isFinite(value) && Math.rint(value) == value;
    }

    /**
     * Drops from a sorted list each item that its own order puts level with the item before it
     * (compareTo 0), so one of each run of equal items stays, in the sorted order.
     */
    public static <T extends Comparable<? super T>> void dedupe(List<T> list) {
        for (int i = list.size() - 1; i > 0; i--) {
            if (list.get(i).compareTo(list.get(i - 1)) == 0) {
                list.remove(i);
            }
        }
    }
}
