package app.settings;

import gb.l_2;
import hb.i_2;

/**
 * Number provider for the transparent window row. It returns 32 and ignores its argument.
 */
public final class Constant32 extends i_2 implements l_2 {
    public static final Constant32 INSTANCE = new Constant32();

    public Constant32() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return 32;
    }
}
