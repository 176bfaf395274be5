package app.brightness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.settings.SettingKeys;
import studio.daldefen.ottnavigator.MainActivity;
import wl.beast.reloaded.R;

/** The TV guide job: the home screen's guide entry opens the programme guide over it. */
@RunWith(RobolectricTestRunner.class)
public class TvGuideClickActionTest {

    @Test
    public void guideOpensFromTheHomeScreenOnAllChannels() {
        SettingKeys.durationOptionsPref.set("4");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        TvGuideClickAction.INSTANCE.invoke(activity, activity.getActivePlayer());
        shadowOf(Looper.getMainLooper()).idle();

        Dialog guide = ShadowDialog.getLatestDialog();
        assertTrue(guide.isShowing());
        // With no category chosen, the guide stands on all channels.
        assertEquals(activity.getString(R.string.category_all_channels),
                ((TextView) guide.findViewById(R.id.tvg_category_title)).getText().toString());
    }
}
