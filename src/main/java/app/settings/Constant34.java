package app.settings;

import gb.l_2;
import hb.i_2;

/**
 * Number provider for the palette style row. It returns 34 and ignores its argument.
 */
public final class Constant34 extends i_2 implements l_2 {
    public static final Constant34 INSTANCE = new Constant34();

    public Constant34() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return 34;
    }
}
