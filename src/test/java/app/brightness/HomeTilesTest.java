package app.brightness;

import static app.Screens.findShownText;
import static app.Screens.idle;
import static app.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;
import app.iptv.PanelServer;
import app.player3.FlagsHolder;
import app.settings.SettingKeys;
import studio.daldefen.ottnavigator.MainActivity;
import wl.beast.reloaded.R;

/** Home with a panel account: the Live, TV guide and Archive tiles show unless their module switches are turned off. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
public class HomeTilesTest {
    private final int flags = FlagsHolder.flags;
    private PanelServer panel;

    @After
    public void tearDown() {
        panel.stop();
        FlagsHolder.flags = flags;
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[1];
    }

    @Test
    public void liveGuideAndArchiveTilesShowInTheChosenColumns() throws Exception {
        SettingKeys.durationOptionsPref.set("2");
        Robolectric.buildActivity(MainActivity.class).setup();
        panel = new PanelServer();
        panel.answers.put("seleventhKey", "[{\"category_id\":\"1\",\"category_name\":\"General\"}]");
        panel.answers.put("sliveStreamsAction", "[{\"name\":\"News\",\"stream_id\":1,\"category_id\":\"1\",\"tv_archive\":1,\"tv_archive_duration\":3}]");
        panel.addAccount();
        assertTrue(ChannelRepository.reload(TaskScheduler.channelRepository, true, null, null, 2));

        // the next start, with the account's channels loaded
        View grid = Robolectric.buildActivity(MainActivity.class).setup().get().getActivePlayer().launcherMenu.gridLayout;
        idle();
        View live = findShownText(grid, text(R.string.menu_live));
        View guide = findShownText(grid, text(R.string.menu_tv_guide));
        View archive = findShownText(grid, text(R.string.menu_archive));
        assertNotNull(live);
        assertNotNull(guide);
        assertNotNull(archive);
        // two columns: Live and TV guide share the first row, Archive starts the second
        assertEquals(top(live), top(guide));
        assertTrue(top(archive) > top(live));
    }
}
