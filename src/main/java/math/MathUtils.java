package math;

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
}
