package app.settings;

import gb.l_2;
import hb.i_2;

public final class DefaultValue55 extends i_2 implements l_2 {
    public static final DefaultValue55 INSTANCE = new DefaultValue55();

    public DefaultValue55() {
        super(1);
    }

    @Override
    public Object invoke(Object ProviderContext) {
        // Always the boxed Integer 55. DefaultValue55Alt returns the same value.
        return 55;
    }

}
