package app.settings;

import gb.l_2;
import hb.i_2;

public final class BackLabel extends i_2 implements l_2 {

    public static final BackLabel INSTANCE = new BackLabel();

    public BackLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;
        // Fixed text; the glyph is kept as a Unicode escape.
        return "\u140a Back";
    }
}
