package app.settings;

import gb.l_2;
import hb.i_2;

/**
 * Returns 50, like the other two horizontal-swipe entries; double-tap entries use 49.
 */
public final class AltCenterCenterId extends i_2 implements l_2 {

    public static final AltCenterCenterId INSTANCE = new AltCenterCenterId();

    @Override
    public Object invoke(Object obj) {
        ProviderContext context = (ProviderContext) obj;
        return Integer.valueOf(50);
    }

    public AltCenterCenterId() {
        super(1);
    }
}
