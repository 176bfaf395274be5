package app.settings;

import gb.l_2;
import hb.i_2;

/**
 * Number provider for the text shadow row. It returns 28 and ignores its argument.
 */
public final class Constant28 extends i_2 implements l_2 {
    public static final Constant28 INSTANCE = new Constant28();

    public Constant28() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return 28;
    }
}
