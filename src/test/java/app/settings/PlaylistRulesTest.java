package app.settings;

import static app.Screens.click;
import static app.Screens.idle;
import static app.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;
import app.content.Channel;
import app.iptv.PanelServer;
import wl.beast.reloaded.R;

/** The playlist rules page, opened from the first settings page, rules the channels a panel account loads. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistRulesTest {
    private PanelServer panel;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        panel = new PanelServer();
        panel.answers.put("seleventhKey", "[{\"category_id\":\"1\",\"category_name\":\"News\"}]");
        panel.answers.put("sliveStreamsAction", "[{\"name\":\"One\",\"stream_id\":7,\"category_id\":\"1\"},"
                + "{\"name\":\"One SD\",\"stream_id\":9,\"category_id\":\"1\"},{\"name\":\"two\",\"stream_id\":10,\"category_id\":\"1\"},"
                + "{\"name\":\"Two\",\"stream_id\":8,\"category_id\":\"1\"}]");
        panel.addAccount();
    }

    @After
    public void tearDown() {
        panel.stop();
    }

    /** Switches a row of the playlist rules page and reloads the account's channels: their names. */
    private List<String> channelsAfterSwitching(int row) {
        ActionMenu.INSTANCE.showAccessGate(activity, false);
        idle();
        click(text(R.string.cfg_prov_settings), 500);
        click(text(row), 500);
        assertTrue(ChannelRepository.reload(TaskScheduler.channelRepository, true, null, null, 2));
        List<String> names = new ArrayList<>();
        for (Object channel : ChannelRepository.getChannels(TaskScheduler.channelRepository, null, false, true, false, false, 27)) {
            names.add(((Channel) channel).name);
        }
        return names;
    }

    @Test
    public void hideSdHidesTheSdTwin() {
        List<String> names = channelsAfterSwitching(R.string.cfg_prov_remove_sd);
        assertTrue(names.toString(), names.contains("One") && !names.contains("One SD"));
    }

    /** The row wrote a name that ChannelRepository's reader (dedupeByName) never read. */
    @Test
    public void removeDuplicatesKeepsOneChannelOfAName() {
        List<String> names = channelsAfterSwitching(R.string.cfg_ch_remove_dups);
        assertEquals(names.toString(), 3, names.size());
    }
}
