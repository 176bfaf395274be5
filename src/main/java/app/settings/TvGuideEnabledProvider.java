package app.settings;

import gb.l_2;
import hb.i_2;

public final class TvGuideEnabledProvider extends i_2 implements l_2 {
    public static final TvGuideEnabledProvider INSTANCE = new TvGuideEnabledProvider();

    public TvGuideEnabledProvider() {
        super(1);
    }

    /**
     * True exactly when the context's isLocked flag is false.
     */
    @Override
    public Object invoke(Object value) {
        return !((ProviderContext) value).isLocked;
    }
}
