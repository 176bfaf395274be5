/*
 * Negates the context's isBelowThreshold flag, yielding true whenever that flag is false.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class NotBelowThresholdB extends Lambda<Boolean> implements Function1<ProviderContext, Boolean> {
    public static final NotBelowThresholdB INSTANCE = new NotBelowThresholdB();

    public NotBelowThresholdB() {
        super(1);
    }

    @Override public Boolean invoke(ProviderContext providerContext) {
        // The context must be non-null, as its field is read directly.
        return Boolean.valueOf(!providerContext.isBelowThreshold);
    }
}
