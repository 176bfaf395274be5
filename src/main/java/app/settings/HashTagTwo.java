package app.settings;

import gb.l_2;
import hb.i_2;

/**
 * Fixed label "#2" for the fieldTextStyle2 row. It is not localized.
 */
public final class HashTagTwo extends i_2 implements l_2 {
    public static final HashTagTwo INSTANCE = new HashTagTwo();

    public HashTagTwo() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return "#2";
    }
}
