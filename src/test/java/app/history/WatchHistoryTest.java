package app.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.background.tasks.QueueUpdateAction;
import app.content.Category;
import app.content.Channel;
import app.dlna.VodItem;
import app.epg3.Epg;
import app.playback.MediaCategory;
import app.store.EpgSection;
import app.store.ExportKey;
import app.store.SettingsSnapshot;
import app.store.WatchedSection;

import java.util.Arrays;
import java.util.List;

import kotlin.Pair;
import kotlin.Triple;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WatchHistoryTest {

    @Before
    public void setUp() {
        WatchHistory.sectionEntries = null;
    }

    @After
    public void tearDown() {
        WatchHistory.sectionEntries = null;
    }

    private static WatchedSection.Entry entry(String key, int kind, int seconds) {
        return new WatchedSection.Entry(key, (byte) kind, 1_000_000L, seconds, 0, new Epg(0L, 0L, "ch1"));
    }

    /** The job: a position saved while watching an archive programme is found again on resume. */
    @Test
    public void savedProgrammePositionIsResumed() {
        Epg programme = new Epg(1_700_000_000_000L, 1_700_003_600_000L, "ch1");
        new QueueUpdateAction(null, programme, null, 125).invoke();

        assertEquals(Integer.valueOf(125), WatchHistory.findDefault(WatchHistory.INSTANCE, null, programme, 1));
        SettingsSnapshot stored = ExportKey.WATCHED.load();
        assertTrue(stored.section instanceof WatchedSection);
    }

    @Test
    public void lookupMatchesProgrammeByChannelAndStartAndVideoByAddress() {
        VodItem video = new VodItem(null, null);
        video.streamUrl = "http://127.0.0.1/film.mp4";
        WatchHistory.sectionEntries = Arrays.asList(entry("ch1/5000", 2, 300), entry("http://127.0.0.1/film.mp4", 3, 42));

        assertEquals(Integer.valueOf(300), WatchHistory.findDefault(WatchHistory.INSTANCE, null, new Epg(5000L, 9000L, "ch1"), 1));
        assertNull(WatchHistory.findDefault(WatchHistory.INSTANCE, null, new Epg(6000L, 9000L, "ch1"), 1));
        assertNull(WatchHistory.findDefault(WatchHistory.INSTANCE, null, new Epg(5000L, 9000L, "ch2"), 1));
        assertEquals(Integer.valueOf(42), WatchHistory.findDefault(WatchHistory.INSTANCE, video, null, 2));
        // Bit 1 drops the item, so nothing is left to look up.
        assertNull(WatchHistory.findDefault(WatchHistory.INSTANCE, video, null, 3));
    }

    @Test
    public void findByTypesKeepsOnlyTheGivenKindsInOrder() {
        WatchHistory.sectionEntries = Arrays.asList(entry("a", 1, 1), entry("b", 3, 2), entry("c", 2, 3));

        List<WatchedSection.Entry> found = WatchHistory.INSTANCE.findByTypes(Arrays.asList((byte) 1, (byte) 2));

        assertEquals(2, found.size());
        assertEquals("a", found.get(0).title);
        assertEquals("c", found.get(1).title);
    }

    @Test
    public void launchSavesWhatPlayedLastForTheStartToResume() {
        Channel channel = new Channel();
        channel.number = "ch7";
        Category category = new Category(MediaCategory.Generic, "news", "News");

        WatchHistory.launch(WatchHistory.INSTANCE, new Pair<>(channel, category), null, null, 6);
        SettingsSnapshot live = ExportKey.LAST_WATCHED.load();
        assertEquals("live", live.values.get("type"));
        assertEquals("ch7", live.values.get("channel"));
        assertEquals("news", live.values.get("category"));

        Epg programme = new Epg(5000L, 9000L, "ch7");
        WatchHistory.launch(WatchHistory.INSTANCE, null, new Triple<>(channel, category, programme), null, 5);
        SettingsSnapshot archive = ExportKey.LAST_WATCHED.load();
        assertEquals("archive", archive.values.get("type"));
        assertEquals(1, ((EpgSection) archive.section).epgs.size());

        VodItem video = new VodItem(null, null);
        WatchHistory.launch(WatchHistory.INSTANCE, null, null, video, 3);
        SettingsSnapshot vod = ExportKey.LAST_WATCHED.load();
        assertEquals("vod", vod.values.get("type"));
        assertNull(vod.values.get("channel"));
    }
}
