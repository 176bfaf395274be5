/*
 * Returns the context's isAboveThreshold flag unchanged. EpgSettings uses it as the filter of the
 * extended-settings group, so that group depends on that flag alone.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EnabledFlag extends Lambda<Boolean> implements Function1<ProviderContext, Boolean> {
    public static final EnabledFlag INSTANCE = new EnabledFlag();

    public EnabledFlag() {
        super(1);
    }

    @Override
    public Boolean invoke(ProviderContext providerContext) {
        return Boolean.valueOf(providerContext.isAboveThreshold);
    }
}
