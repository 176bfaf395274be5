package app.settings;

import gb.l_2;
import hb.i_2;

public final class TvGuideDisabledProvider extends i_2 implements l_2 {
    public static final TvGuideDisabledProvider INSTANCE = new TvGuideDisabledProvider();

    public TvGuideDisabledProvider() {
        super(1);
    }

    /**
     * True exactly when the context's isEnabled flag, taken from touch mode, is false.
     */
    @Override
    public Object invoke(Object value) {
        return !((ProviderContext) value).isEnabled;
    }
}
