package app.actions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.background.tasks.ContentIndex;
import app.content.Episode;
import app.epg3.Epg;

/**
 * Finds the programmes in the guide that carry a given title, for the player's list of episodes of
 * the show being watched.
 */
public final class EpisodeFinder {
    public static final EpisodeFinder INSTANCE = new EpisodeFinder();

    private EpisodeFinder() {
    }

    /**
     * The programmes of the main categories' channels (with pinnedOnly, of the favourites) whose
     * title equals the given one, as ContentIndex.dispatchFiltered hands them over.
     */
    public List<Episode> findEpisodes(String title, boolean pinnedOnly) {
        CopyOnWriteArrayList<Episode> found = new CopyOnWriteArrayList<>();
        ContentIndex.dispatchFiltered(ContentIndex.INSTANCE, null, null, 0, pinnedOnly, new TitleCollector(title, found), 7);
        return found;
    }

    /** Keeps each programme with the title; always asks for the next one. */
    public static final class TitleCollector extends Lambda implements Function1 {
        public final String title;
        public final List<Episode> found;

        public TitleCollector(String title, List<Episode> found) {
            super(1);
            this.title = title;
            this.found = found;
        }

        @Override
        public Object invoke(Object o) {
            Epg epg = (Epg) o;
            if (Intrinsics.areEqual(epg.title, this.title)) {
                this.found.add(new Episode(epg));
            }
            return 1;
        }
    }
}
