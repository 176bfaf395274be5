package app.settings;

import gb.l_2;
import hb.i_2;

public final class DownArrowAltLabel extends i_2 implements l_2 {

    public static final DownArrowAltLabel INSTANCE = new DownArrowAltLabel();

    public DownArrowAltLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;
        // Fixed text, equal to DownArrowLabel's; the same literal for any context.
        return "↓ Down";
    }
}
