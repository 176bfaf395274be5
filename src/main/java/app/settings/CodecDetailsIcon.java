package app.settings;

import gb.l_2;
import hb.i_2;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class CodecDetailsIcon extends i_2 implements l_2 {

    public static final CodecDetailsIcon INSTANCE = new CodecDetailsIcon();

    public CodecDetailsIcon() {
        super(1);
    }

    /**
     * Uses the same icon as CodecIcon, so the parent and its first child match.
     */
    @Override
    public final Object invoke(Object obj) {
        return MaterialDrawableBuilder.IconValue.j3;
    }
}
