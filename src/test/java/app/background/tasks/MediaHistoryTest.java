package app.background.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.backup.HistoryEntry;
import app.channelmenu.ObserveChangesAction;
import app.channelmenu.RefreshCategoriesAction;
import app.content.NodeKind;
import app.dlna.VodItem;

/**
 * The VOD history of the media library: the item menu's "remove" drops the entries of one
 * episode (MediaLibrary.removeEntries keeps what the predicate accepts), and clearing drops all.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaHistoryTest {
    private MediaLibrary library;

    @Before
    public void setUp() {
        library = TaskScheduler.mediaLibrary;
        library.entries = new ArrayList<>(Arrays.asList(
                new HistoryEntry(1, 0, "Heat", 0, 0, null, "u1", null, null),
                new HistoryEntry(2, 0, "Lost", 1, 2, "Pilot", "u2", null, null),
                new HistoryEntry(3, 0, "Lost", 1, 3, null, "u3", null, null)));
    }

    private static VodItem episode(String title, int season, int episode, String subtitle) {
        VodItem item = new VodItem(null, NodeKind.Show);
        item.info.title = title;
        item.info.seasonNumber = season;
        item.info.episodeNumber = episode;
        item.info.subtitle = subtitle;
        return item;
    }

    /** Removing an episode from the history drops its entry and keeps the others in order. */
    @Test
    public void removeDropsOnlyThatEpisode() {
        new ObserveChangesAction(episode("Lost", 1, 2, "Pilot")).invoke();

        List<HistoryEntry> left = library.entries;
        assertEquals(2, left.size());
        assertEquals(1, left.get(0).id);
        assertEquals(3, left.get(1).id);
    }

    /** An item with no entry leaves the history as it was, the same list. */
    @Test
    public void removeOfUnknownItemChangesNothing() {
        List<HistoryEntry> before = library.entries;

        new ObserveChangesAction(episode("Lost", 2, 1, null)).invoke();

        assertSame(before, library.entries);
    }

    /** Clearing the history drops every entry. */
    @Test
    public void clearDropsAll() {
        RefreshCategoriesAction.instance.invoke();

        assertTrue(library.entries.isEmpty());
    }
}
