/*
 * Title callback returning the fixed text "Service" for any context. ServiceSettings uses it as
 * its section title.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class ServiceTitleProvider extends Lambda implements Function1 {
    public static final ServiceTitleProvider INSTANCE = new ServiceTitleProvider();

    public ServiceTitleProvider() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        ProviderContext context = (ProviderContext) value;
        return "Service";
    }
}
