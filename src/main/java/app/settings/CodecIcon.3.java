package app.settings;

import gb.l_2;
import hb.i_2;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class CodecIcon extends i_2 implements l_2 {

    public static final CodecIcon INSTANCE = new CodecIcon();

    public CodecIcon() {
        super(1);
    }

    /**
     * Returns the same icon as CodecDetailsIcon and ignores the argument.
     */
    @Override
    public final Object invoke(Object obj) {
        return MaterialDrawableBuilder.IconValue.j3;
    }
}
