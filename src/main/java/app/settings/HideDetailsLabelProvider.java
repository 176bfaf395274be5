/*
 * Label callback returning the fixed English text "Hide provider details" for any context.
 * ServiceSettings uses it for the hide-details toggle.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class HideDetailsLabelProvider extends Lambda implements Function1 {
    public static final HideDetailsLabelProvider INSTANCE = new HideDetailsLabelProvider();

    public HideDetailsLabelProvider() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        ProviderContext context = (ProviderContext) value;
        return "Hide provider details";
    }
}
