package app.settings;

import gb.l_2;
import hb.i_2;

public final class TransparencyIconProvider extends i_2 implements l_2 {
    public static final TransparencyIconProvider INSTANCE = new TransparencyIconProvider();

    public TransparencyIconProvider() {
        super(1);
    }

    /**
     * Returns a fixed materialiconlib icon constant for any context.
     */
    @Override
    public Object invoke(Object value) {
        ProviderContext context = (ProviderContext) value;
        return net.steamcrafted.materialiconlib.a_2.b_2.h0;
    }
}
