package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Runs with the manifest's App, whose constructor makes it OttApplication.getInstance(). */
@RunWith(RobolectricTestRunner.class)
public class RemoteKeyLayoutTest {

    private static List<Preferences> editedPrefs() {
        List<Preferences> prefs = new ArrayList<>();
        for (ProviderOptions row : new RemoteKeyLayout().children) {
            if (row.icon != null) {
                prefs.add(row.icon);
            }
        }
        return prefs;
    }

    /** Each key row edits the action that the player reads for that key, pressed or held. */
    @Test
    public void keyRowsEditTheActionsThePlayerReads() {
        List<Preferences> prefs = editedPrefs();
        assertTrue(prefs.contains(Preferences.confirmKeyAction));
        assertTrue(prefs.contains(Preferences.leftKeyAltAction));
        assertTrue(prefs.contains(Preferences.f12KeyAction));
        assertTrue(prefs.contains(AppSettings.confirmAction));
        assertTrue(prefs.contains(AppSettings.menuAction));
        assertTrue(prefs.contains(AppSettings.numberKeysDisabled));
    }

    /** No key's action is edited by two rows. */
    @Test
    public void noPreferenceIsEditedTwice() {
        List<Preferences> prefs = editedPrefs();
        assertEquals(prefs.size(), new java.util.HashSet<>(prefs).size());
    }

    /** The page's reset row clears the actions that the key rows assigned. */
    @Test
    public void resetRowClearsAssignedKeyActions() {
        Preferences.Companion.set(Preferences.confirmKeyAction, "PAUSE");
        Preferences.Companion.set(Preferences.f12KeyAction, "MENU");
        Preferences.Companion.set(AppSettings.menuAction, "MENU");
        for (ProviderOptions row : new RemoteKeyLayout().children) {
            if (row.onLongClick == ArchiveActionSlot.INSTANCE) {
                row.onLongClick.invoke(null);
            }
        }
        assertNull(Preferences.getString(Preferences.confirmKeyAction, false, 1, null));
        assertNull(Preferences.getString(Preferences.f12KeyAction, false, 1, null));
        assertNull(Preferences.getString(AppSettings.menuAction, false, 1, null));
    }
}
