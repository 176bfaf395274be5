package app.settings;

import functions.Function1;
import lambdas.LambdaBase;

/**
 * Negates providerContext.isEnabled; the rewind-speed item carries this predicate.
 */
public final class NotEnabled extends LambdaBase implements Function1<ProviderContext, Boolean> {
    public static final NotEnabled INSTANCE = new NotEnabled();

    public NotEnabled() {
        super(1);
    }

    @Override public Boolean invoke(ProviderContext providerContext) {
        return Boolean.valueOf(!providerContext.isEnabled);
    }
}
