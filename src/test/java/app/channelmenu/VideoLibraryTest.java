package app.channelmenu;

import static app.Screens.findShownText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.background.tasks.MediaLibrary;
import app.background.tasks.TaskScheduler;
import app.dlna.SingleSourceProvider;
import app.iptv.PanelServer;
import app.settings.AppSettings;
import app.settings.SettingKeys;
import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.VodPlayActivity;
import wl.beast.reloaded.R;

/**
 * The video section of a panel account: its films and series under their categories, a film's
 * details, and its play button, which opens the internal player when that is the player chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoLibraryTest {
    private PanelServer panel;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        SettingKeys.durationOptionsPref.set("4");
        AppSettings.store.put(AppSettings.VOD_ENABLED, true);
        panel = new PanelServer();
        panel.answers.put("stwelfthKey", "[{\"category_id\":\"4\",\"category_name\":\"Drama\"}]");
        panel.answers.put("svodStreamsAction", "[{\"name\":\"Heat\",\"stream_id\":9,\"category_id\":\"4\",\"container_extension\":\"mkv\"}]");
        panel.answers.put("sthirteenthKey", "[{\"category_id\":\"6\",\"category_name\":\"Mystery\"}]");
        panel.answers.put("sseriesAction", "[{\"name\":\"Dark\",\"series_id\":11,\"category_id\":\"6\"}]");
        MediaLibrary.loadSource(TaskScheduler.mediaLibrary, new SingleSourceProvider(panel.addAccount()),
                new MediaLibrary.LoadProgress(null, 0, 0, 7));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        open("category movies");
    }

    @After
    public void tearDown() {
        panel.stop();
        TaskScheduler.mediaLibrary.root.children.clear();
        AppSettings.store.put(AppSettings.VOD_ENABLED, null);
        AppSettings.store.put(AppSettings.playerPref, null);
    }

    /** Waits for a view showing text, as the library loads in the background. */
    private View await(String text) throws InterruptedException {
        View view = null;
        for (int i = 0; i < 100 && view == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            view = findShownText(activity.getWindow().getDecorView(), text);
            if (view == null) {
                Thread.sleep(50);
            }
        }
        assertNotNull(text, view);
        return view;
    }

    /** Clicks the item that shows text. */
    private void open(String text) throws InterruptedException {
        View view = await(text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void sectionListsTheAccountsFilmsAndSeriesByCategory() throws Exception {
        open("Panel");
        open("vod folder movies");
        open("Drama");
        await("Heat");
        activity.onBackPressed();
        activity.onBackPressed();
        open("vod folder series");
        open("Mystery");
        await("Dark");
    }

    @Test
    public void filmShowsItsDetailsAndPlaysInTheInternalPlayer() throws Exception {
        // the player row of the library settings
        AppSettings.store.put(AppSettings.playerPref, "internal");
        open("Panel");
        open("vod folder movies");
        open("Drama");
        open("Heat");
        Dialog details = ShadowDialog.getLatestDialog();
        assertEquals("Heat", ((TextView) details.findViewById(R.id.vod_title)).getText().toString());

        details.findViewById(R.id.btn_vod_play).performClick();
        Intent started = null;
        for (int i = 0; i < 100 && started == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(started);
        assertEquals(new ComponentName(activity, VodPlayActivity.class), started.getComponent());
        assertEquals(panel.base + "/movie/u/p/9.mkv", started.getStringExtra("vod_url"));
    }
}
