/*
 * Callback that returns whatever ActionMenu.getPlayerActions yields for the given provider
 * context, so its result follows that method rather than being a fixed value.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class ProviderStatusProvider extends Lambda implements Function1 {
    public static final ProviderStatusProvider INSTANCE = new ProviderStatusProvider();

    public ProviderStatusProvider() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        ProviderContext context = (ProviderContext) value;
        return ActionMenu.INSTANCE.getPlayerActions(context);
    }
}
