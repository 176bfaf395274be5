package app.settings;

import gb.l_2;
import hb.i_2;

/**
 * Returns 34, matching Constant34, but as a separate instance for the #2 row.
 */
public final class Constant34Beta extends i_2 implements l_2 {
    public static final Constant34Beta INSTANCE = new Constant34Beta();

    public Constant34Beta() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return 34;
    }
}
