package app.settings;

import app.brightness.WallpaperSource;
import gb.l_2;
import hb.i_2;

/**
 * Check-slot provider for the wallpaper row. It ignores its argument.
 */
public final class DefaultValueSummary extends i_2 implements l_2 {
    public static final DefaultValueSummary INSTANCE = new DefaultValueSummary();

    public DefaultValueSummary() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Returns the shared WallpaperSource.positionRange, not a copy built here.
        return WallpaperSource.positionRange;
    }
}
