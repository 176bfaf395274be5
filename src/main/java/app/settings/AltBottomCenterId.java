package app.settings;

import gb.l_2;
import hb.i_2;

/**
 * Returns 50, matching the top and center horizontal-swipe entries; double tap uses 49.
 */
public final class AltBottomCenterId extends i_2 implements l_2 {

    public static final AltBottomCenterId INSTANCE = new AltBottomCenterId();

    @Override
    public Object invoke(Object obj) {
        ProviderContext context = (ProviderContext) obj;
        return Integer.valueOf(50);
    }

    public AltBottomCenterId() {
        super(1);
    }
}
