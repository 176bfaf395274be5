package app.epg2;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import kotlin.LazyKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.content.Channel;
import app.epg3.Epg;

/**
 * Labelled lines of a guide entry's text go into the entry's lists, where the other guide readers
 * put them: directors into categories (getKeywords), genres into credits (getCategories).
 */
@RunWith(RobolectricTestRunner.class)
public class DescriptionParserTest {

    @Test
    public void labelledDirectorsAndGenresGoToTheirLists() {
        Epg epg = new Epg(0L, 3600000L, "_");
        epg.title = "Film";
        // "Режиссер: Иван Петров. Жанр: драма, комедия. Про жизнь."
        epg.description = "\u0420\u0435\u0436\u0438\u0441\u0441\u0435\u0440: \u0418\u0432\u0430\u043d \u041f\u0435\u0442\u0440\u043e\u0432."
                + " \u0416\u0430\u043d\u0440: \u0434\u0440\u0430\u043c\u0430, \u043a\u043e\u043c\u0435\u0434\u0438\u044f."
                + " Story.";
        new DescriptionParser(LazyKt.lazy(InfoHolderFactory.INSTANCE), LazyKt.lazy(ResultFactory.INSTANCE), new Channel()).invoke(epg);

        assertEquals(Collections.singletonList("\u0418\u0432\u0430\u043d \u041f\u0435\u0442\u0440\u043e\u0432"), epg.getDirectors());
        assertEquals(Arrays.asList("\u0434\u0440\u0430\u043c\u0430", "\u043a\u043e\u043c\u0435\u0434\u0438\u044f"), epg.getCategories());
        assertEquals("Story.", epg.description);
    }

    @Test
    public void episodeNumberBeforeSeriyaGoesToTheEntry() {
        Epg epg = new Epg(0L, 3600000L, "_");
        // "Film, 3я серия"
        epg.title = "Film, 3\u044f \u0441\u0435\u0440\u0438\u044f";
        epg.description = "Story.";
        new DescriptionParser(LazyKt.lazy(InfoHolderFactory.INSTANCE), LazyKt.lazy(ResultFactory.INSTANCE), new Channel()).invoke(epg);

        assertEquals("Film", epg.title);
        assertEquals(3, epg.episodeNumber);
    }
}
