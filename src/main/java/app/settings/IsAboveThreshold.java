/*
 * Casts its argument to ProviderContext and returns the isAboveThreshold flag, which gates the
 * SettingsExtendedTer row. An argument of any other type throws ClassCastException.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IsAboveThreshold
        extends Lambda implements Function1 {
    public static final IsAboveThreshold INSTANCE = new IsAboveThreshold();
    @Override
    public Object invoke(Object p0) {
        ProviderContext ctx = (ProviderContext) p0;
        return ctx.isAboveThreshold;
    }

    public IsAboveThreshold() {
        super(1);
    }
}
