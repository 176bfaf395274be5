package app.player3;

import strings.StringDecoder;

/**
 * Supplies the fallbackText value of NameUtils from a stored constant.
 */
public final class KeyStringInit extends hb.i_2 implements gb.a_2 {
    public static final KeyStringInit INSTANCE = new KeyStringInit();

    @Override
    public Object invoke() {
        return StringDecoder.decode(-5947003845446891064L);
    }

    public KeyStringInit() {
        super(0);
    }
}
