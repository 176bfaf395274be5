/*
 * Label callback that returns the fixed text "Service code" for any context. ServiceSettings uses
 * it for the service code entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class ServiceCodeLabelProvider extends Lambda implements Function1 {
    public static final ServiceCodeLabelProvider INSTANCE = new ServiceCodeLabelProvider();

    public ServiceCodeLabelProvider() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        ProviderContext context = (ProviderContext) value;
        return "Service code";
    }
}
