/*
 * Predicate of the EPG frequency entry; it reads only the compact-items feature flag, the same
 * value DataIcon returns, and ignores the context.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IsHoursEnabled extends Lambda implements Function1 {
    public static final IsHoursEnabled INSTANCE = new IsHoursEnabled();

    @Override // Function1
    public Object invoke(Object obj) {
        ProviderContext providerContext = (ProviderContext) obj;
        return Boolean.valueOf(ActionMenu.FeatureFlags.showCompactItems);
    }

    public IsHoursEnabled() {
        super(1);
    }
}
