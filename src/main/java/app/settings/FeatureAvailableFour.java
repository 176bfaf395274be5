package app.settings;

import app.actions.UiHelper;
import gb.l_2;
import hb.i_2;

public final class FeatureAvailableFour extends i_2 implements l_2 {
    public static final FeatureAvailableFour INSTANCE = new FeatureAvailableFour();

    public FeatureAvailableFour() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;
        // True only when UiHelper reports no phone; evaluated afresh on each call, never cached.
        return Boolean.valueOf(!UiHelper.instance.hasPhone());
    }
}
