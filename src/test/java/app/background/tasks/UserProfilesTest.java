package app.background.tasks;

import static app.Screens.click;
import static app.Screens.idle;
import static app.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.model.PlaylistEntry;
import app.player3.OttApplication;
import app.settings.ActionMenu;
import app.settings.AppConfig;
import wl.beast.reloaded.R;

/** The user profiles page, behind the premium gate: a profile's sheet renames it, sets its image and PIN. */
@RunWith(RobolectricTestRunner.class)
public class UserProfilesTest {
    private Activity activity;
    private OttApplication app;
    private AppConfig savedConfig;
    private int savedCounter;
    private CopyOnWriteArrayList<PlaylistEntry> savedProfiles;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The page is premium: this test begins behind the licence check.
        app = (OttApplication) RuntimeEnvironment.getApplication();
        savedConfig = app.settings;
        savedCounter = app.checkCounter;
        app.settings = new AppConfig();
        app.settings.active = true;
        app.checkCounter = -1;
        savedProfiles = ProfileManager.profiles;
    }

    @After
    public void tearDown() {
        app.settings = savedConfig;
        app.checkCounter = savedCounter;
        ProfileManager.profiles = savedProfiles;
    }

    /** The chosen image was written as the profile's PIN, so the icon stayed and the profile asked for a PIN no one set. */
    @Test
    public void chosenImageBecomesTheIconAndLeavesThePin() {
        ActionMenu.INSTANCE.showAccessGate(activity, false);
        idle();
        click(text(R.string.user_profiles));
        click(text(R.string.add_new_item));
        click(text(R.string.change_image));
        click("cat");

        PlaylistEntry added = ProfileManager.profiles.get(ProfileManager.profiles.size() - 1);
        assertEquals("cat", added.icon);
        assertNull(added.description);
    }
}
