package app.settings;

import gb.l_2;
import hb.i_2;

/**
 * Number provider for the channel name field row. It returns 73.
 */
public final class Constant73 extends i_2 implements l_2 {
    public static final Constant73 INSTANCE = new Constant73();

    public Constant73() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return 73;
    }
}
