package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


/**
 * Passes isAboveThreshold through. It differs from NotBelowThreshold whenever both threshold flags
 * are false.
 */
public final class IsAboveThreshold extends Lambda<Boolean> implements Function1<ProviderContext, Boolean> {
    public static final IsAboveThreshold INSTANCE = new IsAboveThreshold();

    public IsAboveThreshold() {
        super(1);
    }

    @Override public Boolean invoke(ProviderContext providerContext) {
        return Boolean.valueOf(providerContext.isAboveThreshold);
    }
}
