/*
 * Predicate that returns true exactly when the context is not hidden. EpgSettings uses it for the
 * update-frequency item.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NotHidden extends Lambda<Boolean> implements Function1<ProviderContext, Boolean> {
    public static final NotHidden INSTANCE = new NotHidden();

    public NotHidden() {
        super(1);
    }

    @Override
    public Boolean invoke(ProviderContext providerContext) {
        return Boolean.valueOf(!providerContext.isHidden);
    }
}
