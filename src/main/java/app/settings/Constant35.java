package app.settings;

import gb.l_2;
import hb.i_2;

/**
 * Number provider for the wallpaper row. It returns 35 and ignores its argument.
 */
public final class Constant35 extends i_2 implements l_2 {
    public static final Constant35 INSTANCE = new Constant35();

    public Constant35() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return 35;
    }
}
