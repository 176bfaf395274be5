package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


/**
 * Negates providerContext.isLocked; the sleep-timer item carries this predicate.
 */
public final class NotLocked extends Lambda<Boolean> implements Function1<ProviderContext, Boolean> {
    public static final NotLocked INSTANCE = new NotLocked();

    public NotLocked() {
        super(1);
    }

    @Override public Boolean invoke(ProviderContext providerContext) {
        return Boolean.valueOf(!providerContext.isLocked);
    }
}
