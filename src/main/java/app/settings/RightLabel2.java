package app.settings;

import gb.l_2;
import hb.i_2;

public final class RightLabel2 extends i_2 implements l_2 {
    public static final RightLabel2 INSTANCE = new RightLabel2();

    public RightLabel2() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;
        // Fixed text; the same interned literal is returned for every context.
        return "→ Right";
    }
}
