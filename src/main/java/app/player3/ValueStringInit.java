package app.player3;

import strings.StringDecoder;

/**
 * Supplies filterText, the string that matchesFilter compares against.
 */
public final class ValueStringInit extends hb.i_2 implements gb.a_2 {
    public static final ValueStringInit INSTANCE = new ValueStringInit();

    @Override
    public Object invoke() {
        return StringDecoder.decode(-5947003871216694840L);
    }

    public ValueStringInit() {
        super(0);
    }
}
