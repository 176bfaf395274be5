package app.settings;

import gb.l_2;
import hb.i_2;
import net.steamcrafted.materialiconlib.a_2;

public final class CodecIcon extends i_2 implements l_2 {
    public static final CodecIcon INSTANCE = new CodecIcon();

    public CodecIcon() {
        super(1);
    }

    @Override
    public final Object invoke(Object p_ProviderContext) {
        // Returns the same static field on every call and ignores the argument.
        return a_2.b_2.j3;
    }
}
