package template;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import wl.beast.reloaded.R;

/** The empty description view shows a hint that fits how the screen is used. */
@RunWith(RobolectricTestRunner.class)
public class ShowControllerTest {
    private Set<String> hintsFor(boolean touchMode, boolean vod) {
        ShowController controller = new ShowController();
        Set<String> seen = new HashSet<>();
        for (int i = 0; i < 400; i++) {
            String hint = controller.buildHint(RuntimeEnvironment.getApplication(), touchMode, vod);
            assertNotNull(hint);
            seen.add(hint);
        }
        return seen;
    }

    private String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void touchModeGetsTouchHintsAndNoKeyHints() {
        Set<String> seen = hintsFor(true, false);
        assertTrue(seen.contains(text(R.string.hint_long_tap)));
        assertFalse(seen.contains(text(R.string.hint_long_ok_menu)));
        assertFalse(seen.contains(text(R.string.hint_right_archives)));
    }

    @Test
    public void remoteOnLiveGetsKeyAndArchiveHints() {
        Set<String> seen = hintsFor(false, false);
        assertTrue(seen.contains(text(R.string.hint_long_ok_menu)));
        assertTrue(seen.contains(text(R.string.hint_right_archives)));
        assertFalse(seen.contains(text(R.string.hint_long_tap)));
    }

    @Test
    public void vodScreenGetsNoArchiveHints() {
        Set<String> seen = hintsFor(false, true);
        assertFalse(seen.contains(text(R.string.hint_right_archives)));
        assertFalse(seen.contains(text(R.string.hint_right_jump)));
        assertTrue(seen.contains(text(R.string.hint_customizing)));
    }
}
