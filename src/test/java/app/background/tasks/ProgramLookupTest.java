package app.background.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;


import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.actions.Hash;
import app.content.Channel;
import app.epg3.Epg;
import app.epg3.SessionHolder;

/**
 * The player's programme lookups (ProgramLoader) over the stored guide of a channel.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgramLookupTest {
    private static final long HOUR = 3600000L;
    private static final long T = 1710028800000L;

    private Channel channel;

    @Before
    public void setUp() {
        Hash.sessionHolder = new SessionHolder(RuntimeEnvironment.getApplication());
        channel = new Channel();
        channel.number = "news24";
        Hash.sessionHolder.store("news24", Arrays.asList(
                programme(T, T + HOUR, "morning"),
                programme(T + HOUR, T + 2 * HOUR, "noon"),
                programme(T + 3 * HOUR, T + 4 * HOUR, "evening")), false, false);
    }

    private static Epg programme(long start, long end, String title) {
        Epg epg = new Epg(start, end, "_");
        epg.title = title;
        return epg;
    }

    /** The programme airing at a time is found in the stored guide of the channel. */
    @Test
    public void programAiringAtTimeIsFound() {
        assertEquals("noon", TaskScheduler.programLoader.findProgramAt(channel, T + HOUR + 60000L, false).title);
        assertEquals("evening", TaskScheduler.programLoader.findProgramAt(channel, T + 2 * HOUR, true).title);
        assertNull("nothing airs in the gap", TaskScheduler.programLoader.findProgramAt(channel, T + 2 * HOUR + 1, false));
    }

    /** A channel with an "ext" extra gets no guide lookup. */
    @Test
    public void externalChannelGetsNoLookup() {
        channel.putExtra("ext", "1");
        assertNull(TaskScheduler.programLoader.findProgramAt(channel, T + 60000L, false));
        assertNull(TaskScheduler.programLoader.findCurrentProgram(channel, T + 60000L));
    }

    /** Overlapping windows take programmes that touch them; otherwise only those inside. */
    @Test
    public void windowRulesForProgrammeLists() {
        List overlapping = ProgramLoader.findPrograms(TaskScheduler.programLoader, channel, T + 30 * 60000L, T + 3 * HOUR, 0, true, 8);
        List inside = ProgramLoader.findPrograms(TaskScheduler.programLoader, channel, T + 30 * 60000L, T + 3 * HOUR, 0, false, 8);
        List limited = ProgramLoader.findPrograms(TaskScheduler.programLoader, channel, T, T + 5 * HOUR, 2, true, 0);

        assertEquals(2, overlapping.size());
        assertEquals(1, inside.size());
        assertEquals("noon", ((Epg) inside.get(0)).title);
        assertEquals(2, limited.size());
    }
}
