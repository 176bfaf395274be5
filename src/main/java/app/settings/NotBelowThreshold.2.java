package app.settings;

import functions.Function1;
import lambdas.LambdaBase;

/**
 * Negates isBelowThreshold, so it is true when both threshold flags are false, unlike
 * IsAboveThreshold.
 */
public final class NotBelowThreshold extends LambdaBase implements Function1<ProviderContext, Boolean> {
    public static final NotBelowThreshold INSTANCE = new NotBelowThreshold();

    public NotBelowThreshold() {
        super(1);
    }

    @Override public Boolean invoke(ProviderContext providerContext) {
        return Boolean.valueOf(!providerContext.isBelowThreshold);
    }
}
