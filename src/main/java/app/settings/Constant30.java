package app.settings;

import gb.l_2;
import hb.i_2;

/**
 * Number provider for the animations row. It returns 30 and ignores its argument.
 */
public final class Constant30 extends i_2 implements l_2 {
    public static final Constant30 INSTANCE = new Constant30();

    public Constant30() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return 30;
    }
}
