/*
 * isVisible supplier of StudioModeItem. It returns ActionMenu.FeatureFlags.showHeaderIcons, so
 * when that flag is off, rebuildItems builds no studio view.
 */
package app.brightness;

import app.settings.ActionMenu;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.settings.AppConfig;

public final class StudioModeEnabledGetter extends Lambda<Boolean> implements Function0<Boolean> {
    public static final StudioModeEnabledGetter INSTANCE = new StudioModeEnabledGetter();
    public StudioModeEnabledGetter() {
        super(0);
    }
    @Override
    public final Boolean invoke() {
        return Boolean.valueOf(ActionMenu.FeatureFlags.showHeaderIcons);
    }
}
