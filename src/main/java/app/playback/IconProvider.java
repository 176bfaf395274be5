package app.playback;

import app.settings.ProviderContext;
import app.text.StringDecoder;

public final class IconProvider extends hb.i_2 implements gb.l_2 {

    public static final IconProvider INSTANCE =
            new IconProvider();

    public IconProvider() {
        super(1);
    }

    /**
     * Always returns the same icon, whatever context is passed.
     */
    @Override
    public Object invoke(Object obj) {
        ProviderContext providerContext = (ProviderContext) obj;
        StringDecoder.decode(-5947100830103402040L);
        return net.steamcrafted.materialiconlib.a_2.b_2.L0;
    }
}
