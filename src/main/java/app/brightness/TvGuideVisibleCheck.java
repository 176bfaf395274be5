/*
 * Per-pass shouldShow check of TvGuideItem. It requires the TV guide menu entry to be visible,
 * flag bit 2 to be set, and launcherShowTvGuide to be on.
 */
package app.brightness;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.settings.AppSettings;

import app.strings.StringDecoder;

import app.player3.FlagsHolder;
import app.player3.HomeFragment;

public final class TvGuideVisibleCheck extends Lambda<Boolean> implements Function1<LauncherMenu.LauncherItemView, Boolean> {
    public static final TvGuideVisibleCheck INSTANCE = new TvGuideVisibleCheck();
    public TvGuideVisibleCheck() {
        super(1);
    }
    @Override
    public final Boolean invoke(LauncherMenu.LauncherItemView launcherItemView) {
        StringDecoder.decode(-5947178689270543928L);
        int typeFlag = FlagsHolder.flags;
        // For example, flags 2 passes the bit test and flags 4 fails it (4 & 2 = 0), whatever the
        // other two values are.
        boolean shouldShow = HomeFragment.MenuEntry.TvGuide.visibleInMenu && (typeFlag & 2) == 2 &&
                AppSettings.getBoolean(AppSettings.launcherShowTvGuide, false, 1, null);
        return Boolean.valueOf(shouldShow);
    }
}
