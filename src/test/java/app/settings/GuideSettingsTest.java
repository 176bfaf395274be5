package app.settings;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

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

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View sheet() {
        // a row's action runs 50 ms after its sheet closes
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static View openGuideSection(Activity activity) {
        new CategoriesScreenLoader(activity).invoke();
        View section = find(sheet(), "settings epg");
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
        assertNotNull(find(section, "cfg epg update frequency"));
        assertNotNull(find(section, "cfg no teleguide"));

        panel.addAccount();
        section = openGuideSection(activity);
        assertNull(find(section, "cfg epg update frequency"));
        assertNotNull(find(section, "settings schedule epg reload"));
        assertNotNull(find(section, "max epg history to keep"));
        assertNotNull(find(section, "auto detected"));
    }
}
