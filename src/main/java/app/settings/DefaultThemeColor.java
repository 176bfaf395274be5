/*
 * Returns ActionMenu.FeatureFlags.defaultColor as it stands at call time and ignores the context.
 * GeneralSettings puts it in the twelfth constructor slot.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class DefaultThemeColor extends Lambda implements Function1 {
    public static final DefaultThemeColor INSTANCE = new DefaultThemeColor();

    public DefaultThemeColor() {
        super(1);
    }

    @Override
    public final Object invoke(Object p_ProviderContext) {
        return ActionMenu.FeatureFlags.defaultColor;
    }
}
