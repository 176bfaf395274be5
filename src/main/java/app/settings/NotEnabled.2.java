package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


/**
 * Negates providerContext.isEnabled; the rewind-speed item carries this predicate.
 */
public final class NotEnabled extends Lambda<Boolean> implements Function1<ProviderContext, Boolean> {
    public static final NotEnabled INSTANCE = new NotEnabled();

    public NotEnabled() {
        super(1);
    }

    @Override public Boolean invoke(ProviderContext providerContext) {
        return Boolean.valueOf(!providerContext.isEnabled);
    }
}
