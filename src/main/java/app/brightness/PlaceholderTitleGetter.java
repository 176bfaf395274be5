/*
 * Serves as the isVisible supplier of PlaceholderItem. It always returns false, so rebuildItems
 * builds no launcher view for that entry.
 */
package app.brightness;

import app.settings.ActionMenu;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.settings.AppConfig;

public final class PlaceholderTitleGetter extends Lambda<Boolean> implements Function0<Boolean> {
    public static final PlaceholderTitleGetter INSTANCE = new PlaceholderTitleGetter();
    public PlaceholderTitleGetter() {
        super(0);
    }
    @Override
    public final Boolean invoke() {
        ActionMenu.FeatureFlags featureFlags = ActionMenu.FeatureFlags.INSTANCE;
        return Boolean.FALSE;
    }
}
