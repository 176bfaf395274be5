package app.settings;

import gb.l_2;
import hb.i_2;

/**
 * Number provider for the root screen. It returns 34.
 */
public final class Constant34Gamma extends i_2 implements l_2 {
    public static final Constant34Gamma INSTANCE = new Constant34Gamma();

    public Constant34Gamma() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return 34;
    }
}
