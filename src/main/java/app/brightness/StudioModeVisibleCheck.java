/*
 * Per-pass shouldShow check of StudioModeItem. It requires header icons enabled, extra menus not
 * hidden, the app busy, flag bits 8 and 2, the launcherShowStudio setting, a non-negative
 * searchMode, and more than one connection.
 */
package app.brightness;

import app.settings.ActionMenu;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.settings.AppConfig;
import app.settings.AppSettings;

import app.playback.ProviderRepository;

import app.strings.StringDecoder;

import app.player3.FlagsHolder;
import app.player3.OttApplication;

public final class StudioModeVisibleCheck extends Lambda<Boolean> implements Function1<LauncherMenu.LauncherItemView, Boolean> {
    public static final StudioModeVisibleCheck INSTANCE = new StudioModeVisibleCheck();
    public StudioModeVisibleCheck() {
        super(1);
    }
    @Override
    public final Boolean invoke(LauncherMenu.LauncherItemView launcherItemView) {
        StringDecoder.decode(-5947177989190874680L);
        ActionMenu.FeatureFlags featureFlags = ActionMenu.FeatureFlags.INSTANCE;
        boolean showHeaderIcons = ActionMenu.FeatureFlags.showHeaderIcons;
        boolean isStudioMode = true;
        if (showHeaderIcons) {
            // the setting is read once and cached
            Boolean cached = app.kids.KidsModeCache.value;
            boolean hideExtra;
            if (cached != null) {
                hideExtra = cached;
            } else {
                hideExtra = AppSettings.getBoolean(AppSettings.hideExtraMenus, false, 1, null);
                app.kids.KidsModeCache.value = hideExtra;
            }
            if (!hideExtra) {
                OttApplication ottApp = OttApplication.NONE;
                // Any failing test hides the entry. For example, flags 10 (8 + 2) passes both bit
                // tests, flags 8 fails the bit-2 test, and a searchMode of -1 fails even with
                // every flag set.
                if (!OttApplication.getInstance().isBusy() || (FlagsHolder.flags & 8) != 8
                        || (FlagsHolder.flags & 2) != 2
                        || !AppSettings.getBoolean(AppSettings.launcherShowStudio, false, 1, null)
                        || AppSettings.getInt(AppSettings.searchMode, false, 1, null) < 0
                        || !ProviderRepository.INSTANCE.hasMultipleConnections()) {
                    isStudioMode = false;
                }
            } else {
                isStudioMode = false;
            }
        } else {
            isStudioMode = false;
        }
        return Boolean.valueOf(isStudioMode);
    }
}
