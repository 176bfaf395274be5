package app.settings;

import static app.Screens.click;
import static app.Screens.idle;
import static app.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import app.brightness.WallpaperSource;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.MainActivity;
import wl.beast.reloaded.R;

/** The wallpaper row: the picture chosen in its sheet is the one the home screen shows. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperRowTest {

    /** The pictures' addresses are hidden, so here each one is a local picture with its number. */
    private static final class LocalPictures extends Lambda<Uri> implements Function1<Integer, Uri> {
        LocalPictures() {
            super(1);
        }

        @Override
        public Uri invoke(Integer position) {
            return Uri.parse("android.resource://wl.beast.reloaded/" + R.drawable.bg_tvg_epg_vert + "?n=" + position);
        }
    }

    @After
    public void restorePictures() {
        WallpaperSource.uriProvider = WallpaperSource.WallpaperUriFunction.INSTANCE;
    }

    @Test
    public void homeShowsTheWallpaperChosenOnTheRow() {
        SettingKeys.durationOptionsPref.set("4");
        WallpaperSource.uriProvider = new LocalPictures();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        View wallpaper = activity.getActivePlayer().wallpaper;

        new SettingsScreen2().launch(activity, null);
        idle();
        click(text(R.string.wallpaper));
        click(text(R.string.select_from_gallery));
        click("3");
        assertEquals(new LocalPictures().invoke(2), ReflectionHelpers.getField(wallpaper, "mUri"));

        new SettingsScreen2().launch(activity, null);
        idle();
        click(text(R.string.wallpaper));
        click(text(R.string.no));
        assertNull(ReflectionHelpers.getField(wallpaper, "mUri"));
    }
}
