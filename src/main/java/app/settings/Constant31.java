package app.settings;

import gb.l_2;
import hb.i_2;

/**
 * Number provider for the screen margins row. It returns 31 and ignores its argument.
 */
public final class Constant31 extends i_2 implements l_2 {
    public static final Constant31 INSTANCE = new Constant31();

    public Constant31() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return 31;
    }
}
