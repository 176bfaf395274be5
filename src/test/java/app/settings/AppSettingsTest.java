package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import app.channelmenu.LocalSearchToggle;
import app.player3.OttApplication;
import app.ui2.PipSwapAction;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Runs with the manifest's App, whose constructor makes it OttApplication.getInstance(). */
@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {

    private static SharedPreferences stored() {
        return PreferenceManager.getDefaultSharedPreferences(OttApplication.getInstance());
    }

    @After
    public void dropTestDefault() {
        AppSettings.defaults.remove(AppSettings.wallpaperUrl.key);
    }

    /** The menu's local-search toggle stores its flag, and its next call reads back what it stored. */
    @Test
    public void toggleStoresItsFlagAndReadsItBack() {
        assertFalse(stored().contains(AppSettings.localSearch.key));

        LocalSearchToggle.INSTANCE.invoke();
        assertTrue(stored().getBoolean(AppSettings.localSearch.key, false));
        assertTrue(AppSettings.readBoolean(AppSettings.localSearch, false, 1, null));

        LocalSearchToggle.INSTANCE.invoke();
        assertFalse(stored().getBoolean(AppSettings.localSearch.key, true));
    }

    /** With nothing stored the subtitles setting reads as 0, so the swap writes -1; the next swap reads that back. */
    @Test
    public void swapStartsFromTheDefaultAndThenFromTheStoredValue() {
        PipSwapAction.INSTANCE.invoke();
        assertEquals("-1", stored().getString(AppSettings.subtitlesPref.key, null));

        PipSwapAction.INSTANCE.invoke();
        assertEquals("1", stored().getString(AppSettings.subtitlesPref.key, null));
        assertEquals(1, AppSettings.getInt(AppSettings.subtitlesPref, false, 1, null));
    }

    /** A default put in the defaults table (as AppInitializer does) applies until a value is stored, and again once it is cleared. */
    @Test
    public void defaultAppliesWhenNothingIsStored() {
        assertNull(AppSettings.getString(AppSettings.wallpaperUrl, false, 1, null));
        AppSettings.defaults.put(AppSettings.wallpaperUrl.key, "wp-default");
        assertEquals("wp-default", AppSettings.getStringDefault(AppSettings.wallpaperUrl, false, 1, null));

        AppSettings.Companion.setString(AppSettings.wallpaperUrl, "wp-chosen");
        assertEquals("wp-chosen", AppSettings.getStringDefault(AppSettings.wallpaperUrl, false, 1, null));

        AppSettings.Companion.set(AppSettings.wallpaperUrl, null);
        assertFalse(stored().contains(AppSettings.wallpaperUrl.key));
        assertEquals("wp-default", AppSettings.getStringDefault(AppSettings.wallpaperUrl, false, 1, null));
    }

    /** Adult content shows only while its option is on and the hide flag, under any of its names, is off. */
    @Test
    public void adultContentNeedsTheOptionAndNoHideFlag() {
        assertFalse(AppSettings.Companion.isAdultAllowed());

        AppSettings.Companion.set(AppSettings.adultLock, true);
        assertTrue(AppSettings.Companion.isAdultAllowed());

        AppSettings.Companion.setFlag(AppSettings.hideAdultPref, true);
        assertFalse(AppSettings.Companion.isAdultAllowed());
        assertTrue(AppSettings.getBoolean(AppSettings.kidsMode, false, 1, null));
    }
}
