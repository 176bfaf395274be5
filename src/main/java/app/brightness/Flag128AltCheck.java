package app.brightness;

import app.player3.FlagsHolder;

public final class Flag128AltCheck extends hb.i_2 implements gb.a_2<Boolean> {
    public static final Flag128AltCheck INSTANCE = new Flag128AltCheck();

    public Flag128AltCheck() {
        super(0);
    }

    /**
     * Applies the same test as Flag128Check: true only when bit value 128 is set.
     */
    @Override
    public final Boolean invoke() {
        return Boolean.valueOf((FlagsHolder.flags & 128) == 128);
    }
}
