package app.iptv;

/**
 * The ids that a portal VOD item keeps as JSON in its tag: the item (or series) id, and when
 * present the movie, season and episode ids, as requests for its children and streams need them.
 */
public final class SeriesIds {
    public final String seriesId;
    public final String movieId;
    public final String seasonId;
    public final String episodeId;

    public SeriesIds(String seriesId, String movieId, String seasonId, String episodeId) {
        this.seriesId = seriesId;
        this.movieId = movieId;
        this.seasonId = seasonId;
        this.episodeId = episodeId;
    }
}
