/*
 * Returns the compact-items feature flag as a Boolean and ignores the context; MainSettings puts
 * it in the predicate slot of the reload data entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DataIcon extends Lambda implements Function1 {
    public static final DataIcon INSTANCE = new DataIcon();

    @Override // Function1
    public Object invoke(Object obj) {
        ProviderContext ctx = (ProviderContext) obj;
        return Boolean.valueOf(ActionMenu.FeatureFlags.showCompactItems);
    }

    public DataIcon() {
        super(1);
    }
}
