package app.settings;

import gb.l_2;
import hb.i_2;

/**
 * Returns 51, shared by all three vertical-swipe entries; horizontal swipe uses 50.
 */
public final class AltCenterLeftId extends i_2 implements l_2 {

    public static final AltCenterLeftId INSTANCE = new AltCenterLeftId();

    @Override
    public Object invoke(Object obj) {
        ProviderContext context = (ProviderContext) obj;
        return Integer.valueOf(51);
    }

    public AltCenterLeftId() {
        super(1);
    }
}
