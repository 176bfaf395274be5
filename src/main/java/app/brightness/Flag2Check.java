package app.brightness;

import app.player3.FlagsHolder;

public final class Flag2Check extends hb.i_2 implements gb.a_2<Boolean> {
    public static final Flag2Check INSTANCE = new Flag2Check();

    public Flag2Check() {
        super(0);
    }

    /**
     * Reads the flags on each call; true only when bit value 2 is set.
     */
    @Override
    public final Boolean invoke() {
        return Boolean.valueOf((FlagsHolder.flags & 2) == 2);
    }
}
