package app.settings;

import functions.Function1;
import lambdas.LambdaBase;

/**
 * Negates providerContext.isLocked; the sleep-timer item carries this predicate.
 */
public final class NotLocked extends LambdaBase implements Function1<ProviderContext, Boolean> {
    public static final NotLocked INSTANCE = new NotLocked();

    public NotLocked() {
        super(1);
    }

    @Override public Boolean invoke(ProviderContext providerContext) {
        return Boolean.valueOf(!providerContext.isLocked);
    }
}
