package app.settings;

import gb.l_2;
import hb.i_2;

public final class DefaultValue39 extends i_2 implements l_2 {
    public static final DefaultValue39 INSTANCE = new DefaultValue39();

    public DefaultValue39() {
        super(1);
    }

    @Override
    public Object invoke(Object ProviderContext) {
        // Always the boxed Integer 39, used in slot five of the IGNORED_WORDS item.
        return 39;
    }
}
