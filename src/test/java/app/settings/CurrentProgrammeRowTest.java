package app.settings;

import static app.Screens.dialog;
import static app.Screens.findText;
import static app.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui2.ShowTimesSetting;

/** The lists' "current programme" row turns on the current programme in the Live rows. */
@RunWith(RobolectricTestRunner.class)
public class CurrentProgrammeRowTest {

    @After
    public void tearDown() {
        AppSettings.store.put(AppSettings.SHOW_TIMES, null);
    }

    /** Clicks the row showing text in the sheet on screen; its action runs 50 ms after the sheet closes. */
    private static void click(String text) {
        idle(100);
        View row = findText(dialog(), text);
        assertNotNull(text, row);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        idle(100);
    }

    @Test
    public void rowTurnsOnTheCurrentProgrammeOfLiveRows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals(Boolean.FALSE, ShowTimesSetting.INSTANCE.invoke());

        new CategoriesScreenLoader(activity).invoke();
        click("cfg section lists");
        click("cfg channel manager channels");
        click("current epg info");
        assertEquals(Boolean.TRUE, ShowTimesSetting.INSTANCE.invoke());
    }
}
