package app.settings;

import gb.l_2;
import hb.i_2;

public final class DefaultValue56 extends i_2 implements l_2 {
    public static final DefaultValue56 INSTANCE = new DefaultValue56();

    public DefaultValue56() {
        super(1);
    }

    @Override
    public Object invoke(Object ProviderContext) {
        // Always the boxed Integer 56, used in slot five of CHANNEL_ICONS_DIR.
        return 56;
    }
}
