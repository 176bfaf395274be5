package app.settings;

import gb.l_2;
import hb.i_2;

public final class NumericLabel13 extends i_2 implements l_2 {
    public static final NumericLabel13 INSTANCE = new NumericLabel13();

    public NumericLabel13() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;
        // Always 47 for any context; non-ProviderContext arguments fail the cast above.
        return Integer.valueOf(47);
    }
}
