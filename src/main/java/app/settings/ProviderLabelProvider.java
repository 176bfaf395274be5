package app.settings;

import gb.l_2;
import hb.i_2;

public final class ProviderLabelProvider extends i_2 implements l_2 {
    public static final ProviderLabelProvider INSTANCE = new ProviderLabelProvider();

    public ProviderLabelProvider() {
        super(1);
    }

    /**
     * Returns the fixed value 48 for every context; the argument is never read.
     */
    @Override
    public Object invoke(Object value) {
        ProviderContext context = (ProviderContext) value;
        return 48;
    }
}
