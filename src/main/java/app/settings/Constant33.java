package app.settings;

import gb.l_2;
import hb.i_2;

/**
 * Number provider for the UI language row. It returns 33 and ignores its argument.
 */
public final class Constant33 extends i_2 implements l_2 {
    public static final Constant33 INSTANCE = new Constant33();

    public Constant33() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return 33;
    }
}
