package app.settings;

import gb.l_2;
import hb.i_2;

/**
 * Fixed label "#1" for the fieldTextStyle1 row. It is not localized.
 */
public final class HashTagOne extends i_2 implements l_2 {
    public static final HashTagOne INSTANCE = new HashTagOne();

    public HashTagOne() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return "#1";
    }
}
