package app.settings;

import gb.l_2;
import hb.i_2;

public final class ServiceIconSizeProvider extends i_2 implements l_2 {
    public static final ServiceIconSizeProvider INSTANCE = new ServiceIconSizeProvider();

    public ServiceIconSizeProvider() {
        super(1);
    }

    /**
     * Always returns 72 whatever the context; the argument is unused.
     */
    @Override
    public Object invoke(Object value) {
        ProviderContext context = (ProviderContext) value;
        return 72;
    }
}
