package app.settings;

import functions.Function1;
import lambdas.LambdaBase;

/**
 * Same test as NotBelowThreshold: true whenever isBelowThreshold is false, including when both
 * flags are false.
 */
public final class NotBelowThresholdB extends LambdaBase implements Function1<ProviderContext, Boolean> {
    public static final NotBelowThresholdB INSTANCE = new NotBelowThresholdB();

    public NotBelowThresholdB() {
        super(1);
    }

    @Override public Boolean invoke(ProviderContext providerContext) {
        return Boolean.valueOf(!providerContext.isBelowThreshold);
    }
}
