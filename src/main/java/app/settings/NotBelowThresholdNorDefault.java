package app.settings;

import gb.l_2;
import hb.i_2;

public final class NotBelowThresholdNorDefault extends i_2 implements l_2 {

    public static final NotBelowThresholdNorDefault INSTANCE = new NotBelowThresholdNorDefault();

    public NotBelowThresholdNorDefault() {
        super(1);
    }

    /**
     * True only when both isBelowThreshold and isDefault are false, so it is stricter than
     * NotBelowThreshold.
     */
    @Override
    public final Object invoke(Object obj) {
        ProviderContext providerContext = (ProviderContext) obj;
        return !providerContext.isBelowThreshold && !providerContext.isDefault;
    }
}
