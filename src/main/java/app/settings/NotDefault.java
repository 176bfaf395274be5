package app.settings;

import gb.l_2;
import hb.i_2;

public final class NotDefault extends i_2 implements l_2 {

    public static final NotDefault INSTANCE = new NotDefault();

    public NotDefault() {
        super(1);
    }

    /**
     * True when isDefault is false. Requires a non-null ProviderContext.
     */
    @Override
    public final Object invoke(Object obj) {
        return !((ProviderContext) obj).isDefault;
    }
}
