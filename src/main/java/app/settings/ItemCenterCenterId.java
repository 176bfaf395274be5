package app.settings;

import gb.l_2;
import hb.i_2;

/**
 * Returns 51, the vertical-swipe value, though AltCenterCenterId for the horizontal center returns
 * 50.
 */
public final class ItemCenterCenterId extends i_2 implements l_2 {

    public static final ItemCenterCenterId INSTANCE = new ItemCenterCenterId();

    @Override
    public Object invoke(Object obj) {
        ProviderContext context = (ProviderContext) obj;
        return Integer.valueOf(51);
    }

    public ItemCenterCenterId() {
        super(1);
    }
}
