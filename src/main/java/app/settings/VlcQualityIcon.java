package app.settings;

import gb.l_2;
import hb.i_2;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class VlcQualityIcon extends i_2 implements l_2 {

    public static final VlcQualityIcon INSTANCE = new VlcQualityIcon();

    public VlcQualityIcon() {
        super(1);
    }

    /**
     * Shares its icon with ExternalPlayerIcon. The argument is ignored.
     */
    @Override
    public final Object invoke(Object obj) {
        return MaterialDrawableBuilder.IconValue.c1;
    }
}
