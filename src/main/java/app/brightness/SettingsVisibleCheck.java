/*
 * Per-pass shouldShow check of SettingsItem. It mirrors the Settings menu entry's visibleInMenu
 * flag and ignores the view and every other setting.
 */
package app.brightness;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;

import app.player3.HomeFragment;

public final class SettingsVisibleCheck extends Lambda<Boolean> implements Function1<LauncherMenu.LauncherItemView, Boolean> {
    public static final SettingsVisibleCheck INSTANCE = new SettingsVisibleCheck();
    public SettingsVisibleCheck() {
        super(1);
    }
    @Override
    public final Boolean invoke(LauncherMenu.LauncherItemView launcherItemView) {
        StringDecoder.decode(-5947177538219308600L);
        return Boolean.valueOf(HomeFragment.MenuEntry.Settings.visibleInMenu);
    }
}
