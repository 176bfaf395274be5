package app.settings;

import gb.l_2;
import hb.i_2;

/**
 * Number provider for the color group row. It returns 73.
 */
public final class Constant73Gamma extends i_2 implements l_2 {
    public static final Constant73Gamma INSTANCE = new Constant73Gamma();

    public Constant73Gamma() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return 73;
    }
}
