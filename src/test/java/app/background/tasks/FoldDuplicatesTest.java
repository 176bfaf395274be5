package app.background.tasks;

import static app.Screens.click;
import static app.Screens.dialog;
import static app.Screens.findText;
import static app.Screens.idle;
import static app.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.content.Channel;
import app.iptv.PanelServer;
import app.player3.OttApplication;
import app.settings.ActionMenu;
import app.settings.AppConfig;
import wl.beast.reloaded.R;

/** The fold-duplicates page, behind the premium gate: its rows fold one name's channels into one group. */
@RunWith(RobolectricTestRunner.class)
public class FoldDuplicatesTest {
    private PanelServer panel;
    private Activity activity;
    private OttApplication app;
    private AppConfig savedConfig;
    private int savedCounter;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The page is premium: this test begins behind the licence check.
        app = (OttApplication) RuntimeEnvironment.getApplication();
        savedConfig = app.settings;
        savedCounter = app.checkCounter;
        app.settings = new AppConfig();
        app.settings.active = true;
        app.checkCounter = -1;
        panel = new PanelServer();
        panel.answers.put("seleventhKey", "[{\"category_id\":\"1\",\"category_name\":\"News\"}]");
        panel.answers.put("sliveStreamsAction", "[{\"name\":\"One\",\"stream_id\":7,\"category_id\":\"1\"},"
                + "{\"name\":\"One HD\",\"stream_id\":8,\"category_id\":\"1\"},{\"name\":\"Two\",\"stream_id\":9,\"category_id\":\"1\"}]");
        panel.addAccount();
        assertTrue(ChannelRepository.reload(TaskScheduler.channelRepository, true, null, null, 2));
    }

    @After
    public void tearDown() {
        panel.stop();
        app.settings = savedConfig;
        app.checkCounter = savedCounter;
        PlaylistCache.cache = new PlaylistCache.CacheState(null, null, 3);
    }

    /** The rows wrote names that PlaylistCache.rebuild (fold) and RebuildCacheTask (priority suffixes) never read. */
    @Test
    public void foldedGroupPutsThePrioritySuffixFirst() throws Exception {
        ActionMenu.INSTANCE.showAccessGate(activity, false);
        idle();
        click(text(R.string.cfg_section_lists));
        click(text(R.string.cfg_channel_manager_channels));
        String fold = text(R.string.fold_duplicate_channels);
        click(fold);
        click(text(R.string.fold_ch_pri_suffixes));
        ((TextView) dialog().findViewById(R.id.entry)).setText("hd");
        dialog().findViewById(R.id.btn_apply).performClick();
        idle(100);
        // The page's title shows the fold row's text too: tap the row, in the list below the title.
        View row = findText(dialog(), text(R.string.fold_ch_by));
        while (findText(row, fold) == null) {
            row = (View) row.getParent();
        }
        row = findText(row, fold);
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        idle(100);

        for (long end = System.currentTimeMillis() + 5000; PlaylistCache.cache.isEmpty() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
        }
        List<String> names = new ArrayList<>();
        for (PlaylistCache.GroupEntry group : PlaylistCache.cache.groups.values()) {
            for (Channel channel : group.members) {
                names.add(channel.name);
            }
        }
        assertEquals(Arrays.asList("One HD", "One"), names);
    }
}
