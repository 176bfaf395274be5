package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.ui2.ShowTimesSetting;

/** The lists' "current programme" row turns on the current programme in the Live rows. */
@RunWith(RobolectricTestRunner.class)
public class CurrentProgrammeRowTest {

    @After
    public void tearDown() {
        AppSettings.store.put(AppSettings.SHOW_TIMES, null);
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

    /** Clicks the row showing text in the sheet on screen; its action runs 50 ms after the sheet closes. */
    private static void click(String text) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        View row = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        assertNotNull(text, row);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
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
