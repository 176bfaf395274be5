/*
 * Reports, as a boxed Boolean, whether both the player and the preview preferences are on. Because
 * && stops early, PREF_PREVIEW_ENABLED is read only when PREF_PLAYER_ENABLED is true.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.settings.AppSettings;

public final class FeatureFlagsCheck extends Lambda implements Function0 {
    public static final FeatureFlagsCheck INSTANCE = new FeatureFlagsCheck();

    @Override
    public Object invoke() {
        return AppSettings.getBool$default(AppSettings.PREF_PLAYER_ENABLED, false, 1, null) && AppSettings.getBool$default(AppSettings.PREF_PREVIEW_ENABLED, false, 1, null);
    }

    public FeatureFlagsCheck() {
        super(0);
    }
}
