package app.settings;

import gb.l_2;
import hb.i_2;

/**
 * Number provider for the accent text color row. It returns 71 and ignores its argument.
 */
public final class Constant71 extends i_2 implements l_2 {
    public static final Constant71 INSTANCE = new Constant71();

    public Constant71() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return 71;
    }
}
