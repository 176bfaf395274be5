package app.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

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
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void wallpaperRowFollowsTheWallpaperSwitch() {
        String wallpaper = org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.wallpaper);
        assertTrue(pageTexts(true).contains(wallpaper));
        assertFalse(pageTexts(false).contains(wallpaper));
    }
}
