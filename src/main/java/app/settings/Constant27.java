package app.settings;

import gb.l_2;
import hb.i_2;

/**
 * Number provider for the text width row. It returns 27 and ignores its argument.
 */
public final class Constant27 extends i_2 implements l_2 {
    public static final Constant27 INSTANCE = new Constant27();

    public Constant27() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return 27;
    }
}
