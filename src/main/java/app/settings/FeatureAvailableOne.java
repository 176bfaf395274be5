package app.settings;

import app.actions.UiHelper;
import gb.l_2;
import hb.i_2;

/**
 * Always true for any context when UiHelper reports no phone; checked again on each call.
 */
public final class FeatureAvailableOne extends i_2 implements l_2 {
    public static final FeatureAvailableOne INSTANCE = new FeatureAvailableOne();

    public FeatureAvailableOne() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;
        // True only when UiHelper reports no phone; evaluated afresh on each call, never cached.
        return Boolean.valueOf(!UiHelper.instance.hasPhone());
    }
}
