package app.settings;

import gb.l_2;
import hb.i_2;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class ExoQualityIcon extends i_2 implements l_2 {

    public static final ExoQualityIcon INSTANCE = new ExoQualityIcon();

    public ExoQualityIcon() {
        super(1);
    }

    /**
     * Icon for the EXO_QUALITY entry. The argument is ignored.
     */
    @Override
    public final Object invoke(Object obj) {
        return MaterialDrawableBuilder.IconValue.G;
    }
}
