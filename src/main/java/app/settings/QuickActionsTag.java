/*
 * Returns the constant string TvQuickActions for any host passed in, shared as one stateless
 * instance through INSTANCE.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class QuickActionsTag extends Lambda implements Function1 {
    public static final QuickActionsTag INSTANCE = new QuickActionsTag();

    @Override
    public Object invoke(Object arg) {
        ProviderContext host = (ProviderContext) arg;
        return "TvQuickActions";
    }

    public QuickActionsTag() {
        super(1);
    }
}
