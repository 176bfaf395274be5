package app.settings;

import gb.l_2;
import hb.i_2;

/**
 * Returns 49, shared by all nine double-tap entries; swipe entries use 50 or 51.
 */
public final class PipTopCenterId extends i_2 implements l_2 {

    public static final PipTopCenterId INSTANCE = new PipTopCenterId();

    @Override
    public Object invoke(Object obj) {
        ProviderContext context = (ProviderContext) obj;
        return Integer.valueOf(49);
    }

    public PipTopCenterId() {
        super(1);
    }
}
