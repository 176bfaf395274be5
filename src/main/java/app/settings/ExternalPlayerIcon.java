package app.settings;

import gb.l_2;
import hb.i_2;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class ExternalPlayerIcon extends i_2 implements l_2 {

    public static final ExternalPlayerIcon INSTANCE = new ExternalPlayerIcon();

    public ExternalPlayerIcon() {
        super(1);
    }

    /**
     * Uses the same icon as VlcQualityIcon. The argument is ignored.
     */
    @Override
    public final Object invoke(Object obj) {
        return MaterialDrawableBuilder.IconValue.c1;
    }
}
