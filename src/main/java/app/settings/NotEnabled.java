package app.settings;

import gb.l_2;
import hb.i_2;

public final class NotEnabled extends i_2 implements l_2 {

    public static final NotEnabled INSTANCE = new NotEnabled();

    public NotEnabled() {
        super(1);
    }

    /**
     * True when isEnabled is false. Requires a non-null ProviderContext argument.
     */
    @Override
    public final Object invoke(Object obj) {
        return !((ProviderContext) obj).isEnabled;
    }
}
