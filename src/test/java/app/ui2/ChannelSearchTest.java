package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;
import app.iptv.PanelServer;
import app.settings.SettingKeys;
import studio.daldefen.ottnavigator.MainActivity;

/** Search lists every channel of a panel account whose name matches, not only the first. */
@RunWith(RobolectricTestRunner.class)
public class ChannelSearchTest {
    private PanelServer panel;

    @After
    public void tearDown() {
        panel.stop();
    }

    @Test
    public void searchListsEveryMatchingChannel() throws Exception {
        // the program's start, which starts its background loaders
        SettingKeys.durationOptionsPref.set("4");
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        panel = new PanelServer();
        panel.answers.put("seleventhKey", "[{\"category_id\":\"1\",\"category_name\":\"General\"}]");
        panel.answers.put("sliveStreamsAction", "[{\"name\":\"News One\",\"stream_id\":1,\"category_id\":\"1\"},"
                + "{\"name\":\"Sport\",\"stream_id\":2,\"category_id\":\"1\"},{\"name\":\"News Two\",\"stream_id\":3,\"category_id\":\"1\"},"
                + "{\"name\":\"Late news\",\"stream_id\":4,\"category_id\":\"1\"}]");
        panel.addAccount();
        assertTrue(ChannelRepository.reload(TaskScheduler.channelRepository, true, null, null, 2));

        SearchDialog dialog = new SearchDialog(activity, Collections.singletonList("news"), false, false, null, null, 60);
        List<Object> live = null;
        for (int i = 0; i < 100 && (live == null || live.size() < 3); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            live = dialog.resultsByGroup.get("live");
        }
        assertEquals(3, live.size());
    }
}
