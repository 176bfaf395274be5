/*
 * Title supplier of SettingsItem. It returns the menu_settings string resource, with no cache
 * lookup.
 */
package app.brightness;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class SettingsTitleGetter extends Lambda<String> implements Function0<String> {
    public static final SettingsTitleGetter INSTANCE = new SettingsTitleGetter();
    public SettingsTitleGetter() {
        super(0);
    }
    @Override
    public final String invoke() {
        return app.strings.StringResources.get(R.string.menu_settings, -5947177357830682168L);
    }
}
