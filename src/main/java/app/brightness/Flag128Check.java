package app.brightness;

import app.player3.FlagsHolder;

public final class Flag128Check extends hb.i_2 implements gb.a_2<Boolean> {
    public static final Flag128Check INSTANCE = new Flag128Check();

    public Flag128Check() {
        super(0);
    }

    /**
     * Reads the flags on each call; true only when bit value 128 is set.
     */
    @Override
    public final Boolean invoke() {
        return Boolean.valueOf((FlagsHolder.flags & 128) == 128);
    }
}
