package app.settings;

import gb.l_2;
import hb.i_2;

public final class ServiceTitleProvider extends i_2 implements l_2 {
    public static final ServiceTitleProvider INSTANCE = new ServiceTitleProvider();

    public ServiceTitleProvider() {
        super(1);
    }

    /**
     * Returns the literal "Service", not a string resource, for every context.
     */
    @Override
    public Object invoke(Object value) {
        ProviderContext context = (ProviderContext) value;
        return "Service";
    }
}
