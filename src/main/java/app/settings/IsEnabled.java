/*
 * Returns the negation of the context's isBelowThreshold flag; MainSettings pairs it with the
 * extended settings title in a FilteredSetting.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IsEnabled extends Lambda implements Function1 {
    public static final IsEnabled INSTANCE = new IsEnabled();

    @Override // Function1
    public Object invoke(Object obj) {
        ProviderContext ctx = (ProviderContext) obj;
        return Boolean.valueOf(!ctx.isBelowThreshold);
    }

    public IsEnabled() {
        super(1);
    }
}
