package app.settings;

import gb.l_2;
import hb.i_2;

/**
 * Number provider for the show name field row. It returns 73.
 */
public final class Constant73Beta extends i_2 implements l_2 {
    public static final Constant73Beta INSTANCE = new Constant73Beta();

    public Constant73Beta() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return 73;
    }
}
