/*
 * Callback that returns the constant integer 72 for any context. ServiceSettings passes it in the
 * slot where ProviderSettings passes an icon callback.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class ServiceIconSizeProvider extends Lambda implements Function1 {
    public static final ServiceIconSizeProvider INSTANCE = new ServiceIconSizeProvider();

    public ServiceIconSizeProvider() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        ProviderContext context = (ProviderContext) value;
        return 72;
    }
}
