package app.settings;

import gb.l_2;
import hb.i_2;

public final class DefaultThemeColor extends i_2 implements l_2 {
    public static final DefaultThemeColor INSTANCE = new DefaultThemeColor();

    public DefaultThemeColor() {
        super(1);
    }

    @Override
    public final Object invoke(Object p_ProviderContext) {
        // Reads the static field at call time, so later changes to it are seen.
        return ActionMenu.FeatureFlags.defaultColor;
    }
}
