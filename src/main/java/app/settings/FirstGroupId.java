package app.settings;

import gb.l_2;
import hb.i_2;

/**
 * Returns 48 for the screen itself; its nested entries use 49, 50 and 51.
 */
public final class FirstGroupId extends i_2 implements l_2 {

    public static final FirstGroupId INSTANCE = new FirstGroupId();

    @Override
    public final Object invoke(Object obj) {
        ProviderContext context = (ProviderContext) obj;
        return Integer.valueOf(48);
    }

    public FirstGroupId() {
        super(1);
    }
}
