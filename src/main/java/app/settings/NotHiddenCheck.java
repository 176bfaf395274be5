package app.settings;

import gb.l_2;
import hb.i_2;

/**
 * Check for the extended settings entry. It requires the argument to be a ProviderContext.
 */
public final class NotHiddenCheck extends i_2 implements l_2 {
    public static final NotHiddenCheck INSTANCE = new NotHiddenCheck();

    public NotHiddenCheck() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Any other argument type throws ClassCastException. Returns true when isBelowThreshold is
        // false.
        return !((ProviderContext) o).isBelowThreshold;
    }
}
