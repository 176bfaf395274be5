package app.settings;

import static app.Screens.dialog;
import static app.Screens.texts;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.brightness.WallpaperSource;
import wl.beast.reloaded.R;

/** The visual settings page: its wallpaper row is there only while wallpapers are on. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreen2Test {

    @After
    public void wallpapersOn() {
        WallpaperSource.enabled = true;
    }

    private static List<String> pageTexts(boolean wallpapers) {
        WallpaperSource.enabled = wallpapers;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new SettingsScreen2().launch(activity, null);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = new ArrayList<>();
        texts(dialog(), texts);
        return texts;
    }

    @Test
    public void wallpaperRowFollowsTheWallpaperSwitch() {
        String wallpaper = org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.wallpaper);
        assertTrue(pageTexts(true).contains(wallpaper));
        assertFalse(pageTexts(false).contains(wallpaper));
    }
}
