package app.settings;

import gb.l_2;
import hb.i_2;

public final class DefaultPort extends i_2 implements l_2 {

    public static final DefaultPort INSTANCE = new DefaultPort();

    public DefaultPort() {
        super(1);
    }

    /**
     * Returns the boxed Integer 80 regardless of the argument.
     */
    @Override
    public final Object invoke(Object obj) {
        return 80;
    }
}
