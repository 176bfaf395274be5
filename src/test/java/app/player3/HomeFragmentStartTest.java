package app.player3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.settings.Preferences;
import app.settings.SettingKeys;
import studio.daldefen.ottnavigator.MainActivity;

/**
 * The start job: MainActivity puts the home screen up, with its side menu of sections, and hands
 * the launch extras to it.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentStartTest {

    /** The tile grid's column count has a hidden default, so it is set as a user would. */
    @Before
    public void setColumns() {
        SettingKeys.durationOptionsPref.set("4");
    }

    @After
    public void showAllEntries() {
        HomeFragment.MenuEntry.Archive.visibleInMenu = true;
    }

    private MainActivity start(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void startShowsTheHomeScreenWithItsSections() {
        MainActivity activity = start(new Intent());
        HomeFragment home = activity.getActivePlayer();
        assertNotNull(home);
        assertTrue(home.getView().isAttachedToWindow());
        assertEquals(HomeFragment.MenuEntry.values().length, home.getSideMenu().adapter.getItemCount());
        // The menu's list lays out a view for each section.
        assertEquals(HomeFragment.MenuEntry.values().length, home.getSideMenu().list.getChildCount());
        assertTrue(home.getSideMenu().adapter.entries.contains(HomeFragment.MenuEntry.Live));
        assertNull(home.dialogRef);
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w960dp-h540dp-land-mdpi")
    public void liveSectionShowsItsListInPlaceOfTheLauncher() {
        HomeFragment home = start(new Intent()).getActivePlayer();
        LiveTvFragment live = new LiveTvFragment();
        home.showFragment(live);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(home.launcherMenu.gridLayout.isShown());
        // The list takes its share of the width beside the description panels.
        assertTrue(live.listView.findViewById(wl.beast.reloaded.R.id.list_holder_int).getWidth() > 0);

        home.closeScreen();
        assertTrue(home.launcherMenu.gridLayout.isShown());
    }

    /** A picture file stored as the custom wallpaper (a premium user's choice) shows behind the launcher. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void wallpaperPictureFileShowsOnHome() throws Exception {
        File picture = File.createTempFile("wallpaper", ".png");
        picture.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Preferences.Companion.set(Preferences.customWallpaper, Uri.fromFile(picture).toString());
        HomeFragment home = start(new Intent()).getActivePlayer();
        assertEquals(64, home.wallpaper.getDrawable().getIntrinsicWidth());
    }

    @Test
    public void hiddenEntryIsLeftOutOfTheSideMenu() {
        HomeFragment.MenuEntry.Archive.visibleInMenu = false;
        HomeFragment home = start(new Intent()).getActivePlayer();
        assertFalse(home.getSideMenu().adapter.entries.contains(HomeFragment.MenuEntry.Archive));
        assertEquals(HomeFragment.MenuEntry.values().length - 1, home.getSideMenu().adapter.getItemCount());
    }

    @Test
    public void channelOffsetNeedsBothTimeAndPosition() {
        Intent intent = new Intent();
        intent.putExtra("_auto_open_ch_id", "7");
        intent.putExtra("_auto_open_vid_from", 1000L);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).create().get();
        HomeFragment home = activity.playerRef.get();
        assertEquals("7", home.externalTag);
        assertNull(home.timeOffsetPair);
        assertTrue(home.returning);

        intent.putExtra("_auto_open_vid_pos", 20L);
        home = Robolectric.buildActivity(MainActivity.class, intent).create().get().playerRef.get();
        assertEquals(Long.valueOf(1000L), home.timeOffsetPair.getFirst());
        assertEquals(Long.valueOf(20L), home.timeOffsetPair.getSecond());
    }
}
