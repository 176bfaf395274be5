package app.settings;

import gb.l_2;
import hb.i_2;

public final class PipEnabledCheck extends i_2 implements l_2 {

    public static final PipEnabledCheck INSTANCE = new PipEnabledCheck();

    @Override
    public Object invoke(Object obj) {
        // True only if isHidden and showDividers both hold; a null argument throws
        // NullPointerException.
        return Boolean.valueOf(
                ((ProviderContext) obj).isHidden && ActionMenu.FeatureFlags.showDividers
        );
    }

    public PipEnabledCheck() {
        super(1);
    }
}
