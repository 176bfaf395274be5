package app.settings;

import gb.l_2;
import hb.i_2;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class BitrateIcon extends i_2 implements l_2 {

    public static final BitrateIcon INSTANCE = new BitrateIcon();

    public BitrateIcon() {
        super(1);
    }

    /**
     * Icon for the BITRATE_SELECTION entry. The argument is not used.
     */
    @Override
    public final Object invoke(Object obj) {
        return MaterialDrawableBuilder.IconValue.p1;
    }
}
