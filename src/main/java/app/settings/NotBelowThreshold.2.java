package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


/**
 * Negates isBelowThreshold, so it is true when both threshold flags are false, unlike
 * IsAboveThreshold.
 */
public final class NotBelowThreshold extends Lambda<Boolean> implements Function1<ProviderContext, Boolean> {
    public static final NotBelowThreshold INSTANCE = new NotBelowThreshold();

    public NotBelowThreshold() {
        super(1);
    }

    @Override public Boolean invoke(ProviderContext providerContext) {
        return Boolean.valueOf(!providerContext.isBelowThreshold);
    }
}
