package app.settings;

import gb.l_2;
import hb.i_2;

/**
 * Returns 34, the same value as Constant34, but as a separate instance for the #1 row.
 */
public final class Constant34Alt extends i_2 implements l_2 {
    public static final Constant34Alt INSTANCE = new Constant34Alt();

    public Constant34Alt() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return 34;
    }
}
