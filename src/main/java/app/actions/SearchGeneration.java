package app.actions;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import app.epg3.Epg;

/**
 * The text search's shared state and tests. Each kind of search (programmes, channels, VOD) has a
 * generation counter: a new search increments it, and a task still running with an older value
 * stops. The tests compare texts with the search phrases, ignoring case.
 */
public final class SearchGeneration {
    public static final SearchGeneration INSTANCE = new SearchGeneration();

    /** Programme search: ScheduleLambda increments, CollectMatchesAction and StreamCollector test. */
    public static final AtomicInteger programGeneration = new AtomicInteger();

    /** Channel search: ExtraSearchTask increments, MatchFilter tests. */
    public static final AtomicInteger channelGeneration = new AtomicInteger();

    /** VOD search: SearchDialog increments, CollectVisibleLambda and SearchGroupLambda test. */
    public static final AtomicInteger currentGeneration = new AtomicInteger();

    private SearchGeneration() {
    }

    /** True when the text contains one of the phrases. */
    public boolean matchesAny(List<String> names, String text) {
        return matchLevel(this, names, text) != 0;
    }

    /**
     * How the text matches the phrases: 2 when it starts with one, 1 when it holds one further on,
     * 0 when it holds none (or is null).
     */
    public static int matchLevel(SearchGeneration matcher, List<String> names, String text) {
        if (text == null) {
            return 0;
        }
        String lower = text.toLowerCase(Locale.ROOT);
        int level = 0;
        for (String name : names) {
            int at = lower.indexOf(name.toLowerCase(Locale.ROOT));
            if (at == 0) {
                return 2;
            }
            if (at > 0) {
                level = 1;
            }
        }
        return level;
    }

    /** True when the programme's other texts (name, description) contain one of the phrases. */
    public boolean matchesProgram(List<String> names, Epg epg) {
        return matchesAny(names, epg.description) || matchesAny(names, epg.posterUrl);
    }
}
