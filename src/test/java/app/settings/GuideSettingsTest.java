package app.settings;

import static app.Screens.dialog;
import static app.Screens.findText;
import static app.Screens.idle;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.iptv.PanelServer;

/** The settings' guide section and its rows, as a user with a provider account sees them. */
@RunWith(RobolectricTestRunner.class)
public class GuideSettingsTest {
    private PanelServer panel;

    @Before
    public void setUp() throws Exception {
        panel = new PanelServer();
    }

    @After
    public void tearDown() {
        panel.stop();
    }

    private static View sheet() {
        // a row's action runs 50 ms after its sheet closes
        idle(100);
        return dialog();
    }

    private static View openGuideSection(Activity activity) {
        new CategoriesScreenLoader(activity).invoke();
        View section = findText(sheet(), "settings epg");
        assertNotNull(section);
        while (!section.hasOnClickListeners()) {
            section = (View) section.getParent();
        }
        section.performClick();
        return sheet();
    }

    /**
     * Without an account the section offers the rows for the user's own guide; with one, the rows
     * that keep the provider's guide, among them its history, at "auto" until a user picks one.
     */
    @Test
    public void guideSectionOffersItsRowsWithAndWithoutAnAccount() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View section = openGuideSection(activity);
        assertNotNull(findText(section, "cfg epg update frequency"));
        assertNotNull(findText(section, "cfg no teleguide"));

        panel.addAccount();
        section = openGuideSection(activity);
        assertNull(findText(section, "cfg epg update frequency"));
        assertNotNull(findText(section, "settings schedule epg reload"));
        assertNotNull(findText(section, "max epg history to keep"));
        assertNotNull(findText(section, "auto detected"));
    }
}
