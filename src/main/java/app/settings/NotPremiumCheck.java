package app.settings;

import gb.l_2;
import hb.i_2;

public final class NotPremiumCheck extends i_2 implements l_2 {
    public static final NotPremiumCheck INSTANCE = new NotPremiumCheck();

    public NotPremiumCheck() {
        super(1);
    }

    @Override
    public Object invoke(Object ProviderContext) {
        // True when the context is not locked. A non-ProviderContext argument throws
        // ClassCastException.
        return !((ProviderContext) ProviderContext).isLocked;
    }

}
