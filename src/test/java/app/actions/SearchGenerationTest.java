package app.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.content.Episode;
import app.epg3.Epg;

/** The text search keeps programmes matching the phrases and stops when a newer search starts. */
@RunWith(RobolectricTestRunner.class)
public class SearchGenerationTest {
    private static final List<String> PHRASES = Arrays.asList("news");

    /** Records what the search dialog is handed; accepts everything. */
    static final class Accept extends Lambda implements Function1 {
        final List<Object> seen = new CopyOnWriteArrayList<>();

        Accept() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            seen.add(o);
            return Boolean.TRUE;
        }
    }

    private static Epg programme(String title, String subtitle, String description) {
        Epg epg = new Epg();
        epg.title = title;
        epg.subtitle = subtitle;
        epg.posterUrl = description;
        return epg;
    }

    @Test
    public void programmeSearchSortsHitsByHowTheTitleMatches() {
        int generation = SearchGeneration.programGeneration.incrementAndGet();
        Accept accept = new Accept();
        CopyOnWriteArrayList<Episode> results = new CopyOnWriteArrayList<>();
        StreamCollector collector = new StreamCollector(generation, PHRASES, accept, results);

        // a title starting with the phrase is collected for later
        assertEquals(1, collector.invoke(programme("News at ten", null, null)));
        assertEquals(1, results.size());
        // a title holding it further on goes to the dialog at once
        assertEquals(1, collector.invoke(programme("Evening news", null, null)));
        assertEquals(1, results.size());
        assertEquals(1, accept.seen.size());
        // no title match: the description decides
        assertEquals(1, collector.invoke(programme("Weather", null, "after the NEWS")));
        assertEquals(2, results.size());
        assertEquals(1, collector.invoke(programme("Weather", null, "sunny")));
        assertEquals(2, results.size());
    }

    @Test
    public void aNewerSearchStopsTheOlderOne() {
        int generation = SearchGeneration.programGeneration.incrementAndGet();
        StreamCollector collector = new StreamCollector(generation, PHRASES, new Accept(), new CopyOnWriteArrayList<>());
        SearchGeneration.programGeneration.incrementAndGet();
        assertEquals(2, collector.invoke(programme("News", null, null)));
    }

    @Test
    public void matchLevels() {
        assertEquals(2, SearchGeneration.matchLevel(SearchGeneration.INSTANCE, PHRASES, "NEWS today"));
        assertEquals(1, SearchGeneration.matchLevel(SearchGeneration.INSTANCE, PHRASES, "The news"));
        assertEquals(0, SearchGeneration.matchLevel(SearchGeneration.INSTANCE, PHRASES, "Sport"));
        assertEquals(0, SearchGeneration.matchLevel(SearchGeneration.INSTANCE, PHRASES, null));
        assertTrue(SearchGeneration.INSTANCE.matchesAny(Arrays.asList("x", "port"), "Sport"));
        assertFalse(SearchGeneration.INSTANCE.matchesAny(PHRASES, null));
    }
}
