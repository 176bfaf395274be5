package app.settings;

import app.player3.OttApplication;
import gb.l_2;
import hb.i_2;
import wl.beast.reloaded.R;

/**
 * Label for the wallpaper row, resolved on every call so it follows the current locale.
 */
public final class WallpaperLabel extends i_2 implements l_2 {
    public static final WallpaperLabel INSTANCE = new WallpaperLabel();

    public WallpaperLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return OttApplication.getInstance().getString(R.string.wallpaper);
    }
}
