package app.epg3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The stored guide: programmes kept per channel key and day, read back for a time window.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionHolderTest {
    private static final long HOUR = 3600000L;
    /** 2024-03-10 00:00 GMT. */
    private static final long DAY = 1710028800000L;

    private SessionHolder holder;

    @Before
    public void setUp() {
        holder = new SessionHolder(RuntimeEnvironment.getApplication());
    }

    private static Epg programme(long start, long end, String title) {
        Epg epg = new Epg(start, end, "_");
        epg.title = title;
        return epg;
    }

    /** Programmes stored for a channel come back, in start order, for a window they overlap. */
    @Test
    public void storedProgrammesComeBackForTheirWindow() {
        holder.store("bbc.one", Arrays.asList(
                programme(DAY + 23 * HOUR, DAY + 25 * HOUR, "late film"),
                programme(DAY + 20 * HOUR, DAY + 21 * HOUR, "news"),
                programme(DAY + 26 * HOUR, DAY + 27 * HOUR, "morning")), false, false);

        List<Epg> evening = holder.query("bbc.one", DAY + 20 * HOUR + 30 * 60000L, DAY + 24 * HOUR + 30 * 60000L);

        assertEquals(2, evening.size());
        assertEquals("news", evening.get(0).title);
        assertEquals("late film", evening.get(1).title);
        assertEquals(DAY + 23 * HOUR, evening.get(1).startTime);
        assertEquals(DAY + 25 * HOUR, evening.get(1).endTime);
        assertTrue(holder.query("other", DAY, DAY + 30 * HOUR).isEmpty());
        assertTrue(holder.query(null, DAY, DAY + 30 * HOUR).isEmpty());
    }

    /** Each programme lies in the file of its channel key and of the day it starts. */
    @Test
    public void programmesAreFiledByKeyAndStartDay() {
        holder.store("bbc.one", Arrays.asList(
                programme(DAY + 23 * HOUR, DAY + 25 * HOUR, "late film"),
                programme(DAY + 26 * HOUR, DAY + 27 * HOUR, "morning")), false, false);

        l1.RecordReader reader = holder.fileStore.reader;
        String key = reader.keyFor("bbc.one");
        assertTrue(reader.fileFor(key, "240310").isFile());
        assertTrue(reader.fileFor(key, "240311").isFile());
        assertEquals(new File(reader.baseDir, reader.dirFor(key).getName()), reader.dirFor(key));
    }

    /** Storing a day again replaces that day's programmes and keeps the other days. */
    @Test
    public void storingADayAgainReplacesOnlyThatDay() {
        holder.store("ch", Arrays.asList(
                programme(DAY + 10 * HOUR, DAY + 11 * HOUR, "old"),
                programme(DAY + 34 * HOUR, DAY + 35 * HOUR, "tomorrow")), false, false);
        holder.query("ch", DAY, DAY + 48 * HOUR);

        holder.store("ch", Collections.singletonList(programme(DAY + 12 * HOUR, DAY + 13 * HOUR, "new")), false, false);

        List<Epg> all = holder.query("ch", DAY, DAY + 48 * HOUR);
        assertEquals(2, all.size());
        assertEquals("new", all.get(0).title);
        assertEquals("tomorrow", all.get(1).title);
    }

    /** The programme's fields come back as written; an empty text reads as none. */
    @Test
    public void programmeFieldsSurviveTheStore() {
        Epg epg = programme(DAY, DAY + HOUR, "film");
        epg.description = "a description";
        epg.actors = Arrays.asList("drama", "crime");
        epg.directors = Collections.singletonList("movie");
        epg.year = 2019;
        epg.seasonNumber = 3;
        epg.episodeNumber = 1;
        epg.subtitle = "";
        epg.posterUrl = "extra";
        epg.rating = 7.5;
        holder.store("ch", Collections.singletonList(epg), true, false);

        Epg back = holder.query("ch", DAY, DAY + HOUR).get(0);

        assertEquals("film", back.title);
        assertEquals("a description", back.getDescription());
        assertEquals(Arrays.asList("drama", "crime"), back.getActors());
        assertEquals(Collections.singletonList("movie"), back.getDirectors());
        assertEquals(2019, back.year);
        assertEquals(3, back.seasonNumber);
        assertEquals(1, back.episodeNumber);
        assertNull(back.subtitle);
        assertEquals("extra", back.posterUrl);
        assertEquals(7.5, back.rating, 0);
    }
}
