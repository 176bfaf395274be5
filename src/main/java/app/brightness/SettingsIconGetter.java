/*
 * Icon supplier of SettingsItem. It returns the result of HomeFragment.MenuEntry.Settings' icon
 * function when called, keeping the launcher and the home menu icons in step.
 */
package app.brightness;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.player3.HomeFragment;

public final class SettingsIconGetter extends Lambda<net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue> implements Function0<net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue> {
    public static final SettingsIconGetter INSTANCE = new SettingsIconGetter();
    public SettingsIconGetter() {
        super(0);
    }
    @Override
    public net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue invoke() {
        return HomeFragment.MenuEntry.Settings.icon.invoke();
    }
}
