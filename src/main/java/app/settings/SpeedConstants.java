/*
 * Parallel arrays: each SPEED_FACTORS entry pairs with the SPEED_LABELS entry at the same index.
 */
package app.settings;

public interface SpeedConstants {


    double[] SPEED_FACTORS = {1.0, 1.1, 1.2, 1.3, 1.5, 1.75, 2.0, 0.9, 0.75, 0.5};
    String[] SPEED_LABELS = {"1×", "1.1×", "1.2×", "1.3×", "1.5×", "1.75×", "2×", "0.9×", "0.75×", "0.5×"};

}
