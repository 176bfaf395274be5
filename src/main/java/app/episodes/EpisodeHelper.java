package app.episodes;

import app.content.Episode;

/**
 * TitleParser hands each episode whose title it has just parsed to process. The given code
 * neither says what is done with it nor reads anything back, so nothing is done.
 */
public final class EpisodeHelper {
    private EpisodeHelper() {
    }

    public static void process(Episode episode) {
    }
}
