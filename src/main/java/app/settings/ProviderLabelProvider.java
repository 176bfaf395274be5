/*
 * Callback that returns the constant integer 48 for any context. The context is cast but otherwise
 * unused, so an argument of another type fails the cast.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class ProviderLabelProvider extends Lambda implements Function1 {
    public static final ProviderLabelProvider INSTANCE = new ProviderLabelProvider();

    public ProviderLabelProvider() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        ProviderContext context = (ProviderContext) value;
        return 48;
    }
}
