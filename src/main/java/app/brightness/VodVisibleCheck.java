/*
 * Per-pass shouldShow check of VodItem. It requires the VOD menu entry to be visible, flag bit 128
 * to be set, launcherShowVod to be on, and extra menus not to be hidden.
 */
package app.brightness;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.settings.AppSettings;

import app.strings.StringDecoder;

import app.player3.FlagsHolder;
import app.player3.HomeFragment;

public final class VodVisibleCheck extends Lambda<Boolean> implements Function1<LauncherMenu.LauncherItemView, Boolean> {
    public static final VodVisibleCheck INSTANCE = new VodVisibleCheck();
    public VodVisibleCheck() {
        super(1);
    }
    @Override
    public final Boolean invoke(LauncherMenu.LauncherItemView launcherItemView) {
        StringDecoder.decode(-5947179037162894904L);
        boolean shouldShow = true;
        int typeFlag = FlagsHolder.flags;
        // For example, flags 130 passes (130 & 128 = 128) and flags 127 fails (127 & 128 = 0).
        if (HomeFragment.MenuEntry.VOD.visibleInMenu && (typeFlag & 128) == 128
                && AppSettings.getBoolean(AppSettings.launcherShowVod, false, 1, null)) {
            // the setting is read once and cached
            Boolean cached = app.kids.KidsModeCache.value;
            boolean hideExtra;
            // The cached value is shared with the Archive, Search and Studio checks, so a value
            // read first by any of them decides here too.
            if (cached != null) {
                hideExtra = cached;
            } else {
                hideExtra = AppSettings.getBoolean(AppSettings.hideExtraMenus, false, 1, null);
                app.kids.KidsModeCache.value = hideExtra;
            }
            if (hideExtra) {
                shouldShow = false;
            }
        } else {
            shouldShow = false;
        }
        return Boolean.valueOf(shouldShow);
    }
}
