package app.settings;

import gb.l_2;
import hb.i_2;

/**
 * Number provider for the font style row. It returns 29 and ignores its argument.
 */
public final class Constant29 extends i_2 implements l_2 {
    public static final Constant29 INSTANCE = new Constant29();

    public Constant29() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return 29;
    }
}
