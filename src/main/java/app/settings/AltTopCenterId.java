package app.settings;

import gb.l_2;
import hb.i_2;

/**
 * Returns 50, shared by all three horizontal-swipe entries; double tap uses 49.
 */
public final class AltTopCenterId extends i_2 implements l_2 {

    public static final AltTopCenterId INSTANCE = new AltTopCenterId();

    @Override
    public Object invoke(Object obj) {
        ProviderContext context = (ProviderContext) obj;
        return Integer.valueOf(50);
    }

    public AltTopCenterId() {
        super(1);
    }
}
