/*
 * Predicate for the MainSettings root. It is true only when the compact-items flag is on, the
 * context is hidden and not default, and the show-advanced preference is set. Because of
 * short-circuiting, that preference is read last.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IsAdvancedVisible extends Lambda implements Function1 {
    public static final IsAdvancedVisible INSTANCE = new IsAdvancedVisible();

    @Override // Function1
    public Object invoke(Object obj) {
        ProviderContext providerContext = (ProviderContext) obj;
        return Boolean.valueOf(ActionMenu.FeatureFlags.showCompactItems && providerContext.isHidden && !providerContext.isDefault && AppSettings.getBoolean$default(AppSettings.showAdvancedPref, false, 1, null));
    }

    public IsAdvancedVisible() {
        super(1);
    }
}
