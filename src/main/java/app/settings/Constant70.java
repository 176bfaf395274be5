package app.settings;

import gb.l_2;
import hb.i_2;

/**
 * Number provider for the text color row. It returns 70 and ignores its argument.
 */
public final class Constant70 extends i_2 implements l_2 {
    public static final Constant70 INSTANCE = new Constant70();

    public Constant70() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return 70;
    }
}
