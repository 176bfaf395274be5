package app.background.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.content.Channel;
import app.epg3.Epg;

/**
 * The programmes before a time (ProgramLoader.listPreviousPrograms), which the description view
 * shows above the current programme.
 */
@RunWith(RobolectricTestRunner.class)
public class PreviousProgramsTest {
    private static final long HOUR = 3600000L;
    private static final long T = 1710028800000L;

    private Channel channel;

    @Before
    public void setUp() {
        channel = new Channel();
        channel.number = "news24";
        // catch-up whose window reaches back to ten hours before T
        channel.hasArchive = true;
        channel.archiveMs = System.currentTimeMillis() - T + 10 * HOUR;
        channel.epgPrograms = Arrays.asList(
                programme(T, T + HOUR, "morning"),
                programme(T + HOUR, T + 2 * HOUR, "noon"),
                programme(T + 2 * HOUR, T + 3 * HOUR, "afternoon"),
                programme(T + 3 * HOUR, T + 4 * HOUR, "evening"));
    }

    private static Epg programme(long start, long end, String title) {
        Epg epg = new Epg(start, end, "_");
        epg.title = title;
        return epg;
    }

    /** The latest programmes that ended before the current one's start, oldest first. */
    @Test
    public void programmesBeforeTheCurrentOne() {
        List<Epg> previous = TaskScheduler.programLoader.listPreviousPrograms(channel, 2, T + 3 * HOUR + 1L);

        assertEquals(2, previous.size());
        assertEquals("noon", previous.get(0).title);
        assertEquals("afternoon", previous.get(1).title);
    }

    /** Without catch-up the window starts now, so earlier programmes are not listed. */
    @Test
    public void channelWithoutCatchUpListsNone() {
        channel.hasArchive = false;

        assertTrue(TaskScheduler.programLoader.listPreviousPrograms(channel, 2, T + 3 * HOUR + 1L).isEmpty());
    }

    /** A count below 1 or no channel gives an empty list. */
    @Test
    public void noCountOrChannelGivesNothing() {
        assertTrue(TaskScheduler.programLoader.listPreviousPrograms(channel, 0, T + 3 * HOUR).isEmpty());
        assertTrue(TaskScheduler.programLoader.listPreviousPrograms(null, 2, T + 3 * HOUR).isEmpty());
    }
}
