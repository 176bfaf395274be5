package app.settings;

import gb.l_2;
import hb.i_2;

public final class DefaultValue55Alt extends i_2 implements l_2 {
    public static final DefaultValue55Alt INSTANCE = new DefaultValue55Alt();

    public DefaultValue55Alt() {
        super(1);
    }

    @Override
    public Object invoke(Object ProviderContext) {
        // Same value as DefaultValue55, 55, kept as a separate instance.
        return 55;
    }
}
