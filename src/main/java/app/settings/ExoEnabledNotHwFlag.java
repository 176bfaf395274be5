package app.settings;

import gb.l_2;
import hb.i_2;

public final class ExoEnabledNotHwFlag extends i_2 implements l_2 {

    public static final ExoEnabledNotHwFlag INSTANCE = new ExoEnabledNotHwFlag();

    public ExoEnabledNotHwFlag() {
        super(1);
    }

    /**
     * True only when isAboveThreshold is true and isLocked is false.
     */
    @Override
    public final Object invoke(Object obj) {
        ProviderContext providerContext = (ProviderContext) obj;
        return providerContext.isAboveThreshold && !providerContext.isLocked;
    }
}
