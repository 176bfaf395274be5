/*
 * Answers true only when the given ProviderContext has both isBelowThreshold and isDefault false.
 * For example, a default context that is not below threshold yields false.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class NotBelowThresholdNorDefault extends Lambda implements Function1 {

    public static final NotBelowThresholdNorDefault INSTANCE = new NotBelowThresholdNorDefault();

    public NotBelowThresholdNorDefault() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ProviderContext providerContext = (ProviderContext) obj;
        return !providerContext.isBelowThreshold && !providerContext.isDefault;
    }
}
