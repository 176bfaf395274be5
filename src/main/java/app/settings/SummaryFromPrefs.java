/*
 * Summarizes the wallpaper setting, ignoring the argument: the customWallpaper string when one is
 * stored, otherwise the title WallpaperSource gives for the stored wallpaperMode number.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.brightness.WallpaperSource;

public final class SummaryFromPrefs extends Lambda implements Function1 {
    public static final SummaryFromPrefs INSTANCE = new SummaryFromPrefs();

    public SummaryFromPrefs() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        String s2 = Preferences.getString(Preferences.customWallpaper, false, 1, null);
        if (s2 != null) {
            return s2;
        }
        return WallpaperSource.INSTANCE.titleFor(Preferences.getInt(Preferences.wallpaperMode, false, 1, null));
    }
}
