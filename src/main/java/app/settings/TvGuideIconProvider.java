package app.settings;

import gb.l_2;
import hb.i_2;

public final class TvGuideIconProvider extends i_2 implements l_2 {
    public static final TvGuideIconProvider INSTANCE = new TvGuideIconProvider();

    public TvGuideIconProvider() {
        super(1);
    }

    /**
     * Returns a fixed materialiconlib icon constant; the context is unused.
     */
    @Override
    public Object invoke(Object value) {
        ProviderContext context = (ProviderContext) value;
        return net.steamcrafted.materialiconlib.a_2.b_2.B;
    }
}
