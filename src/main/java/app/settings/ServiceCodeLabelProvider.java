package app.settings;

import gb.l_2;
import hb.i_2;

public final class ServiceCodeLabelProvider extends i_2 implements l_2 {
    public static final ServiceCodeLabelProvider INSTANCE = new ServiceCodeLabelProvider();

    public ServiceCodeLabelProvider() {
        super(1);
    }

    /**
     * Returns the fixed English label "Service code" for any context.
     */
    @Override
    public Object invoke(Object value) {
        ProviderContext context = (ProviderContext) value;
        return "Service code";
    }
}
