package app.settings;

import gb.l_2;
import hb.i_2;

public final class NotBelowThreshold extends i_2 implements l_2 {

    public static final NotBelowThreshold INSTANCE = new NotBelowThreshold();

    public NotBelowThreshold() {
        super(1);
    }

    /**
     * The argument must be a non-null ProviderContext, or the cast or field read throws.
     */
    @Override
    public final Object invoke(Object obj) {
        return !((ProviderContext) obj).isBelowThreshold;
    }
}
