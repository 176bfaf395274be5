/*
 * Exposes the context's isHidden flag as a boxed Boolean function.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class IsHidden extends Lambda<Boolean> implements Function1<ProviderContext, Boolean> {
    public static final IsHidden INSTANCE = new IsHidden();

    public IsHidden() {
        super(1);
    }

    @Override public Boolean invoke(ProviderContext providerContext) {
        // The context must be non-null, since its field is read directly.
        return Boolean.valueOf(providerContext.isHidden);
    }
}
