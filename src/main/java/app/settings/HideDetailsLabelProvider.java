package app.settings;

import gb.l_2;
import hb.i_2;

public final class HideDetailsLabelProvider extends i_2 implements l_2 {
    public static final HideDetailsLabelProvider INSTANCE = new HideDetailsLabelProvider();

    public HideDetailsLabelProvider() {
        super(1);
    }

    /**
     * Returns a fixed English label, not a localized resource, for any context.
     */
    @Override
    public Object invoke(Object value) {
        ProviderContext context = (ProviderContext) value;
        return "Hide provider details";
    }
}
