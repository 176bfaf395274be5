/*
 * Static helpers that map numeric content types to fixed type names, plus small string-building
 * utilities; the singleton also serves as an identity function.
 */
package app.settings;

import androidx.recyclerview.widget.RecyclerView;


public final class CategoryNames implements java.util.function.Function {
    /**
     * The class keeps no fields, so this one shared instance can be reused anywhere.
     */
    public static final CategoryNames INSTANCE = new CategoryNames();

    /**
     * Appends the result of view.A() to builder and returns the builder's full text, including
     * anything already in it.
     */
    public static String appendViewInfo(RecyclerView view, StringBuilder builder) {
        builder.append(view.A());
        return builder.toString();
    }

    /**
     * Starts a new builder holding i followed by c; for 5 and ':' it holds "5:".
     */
    public static StringBuilder newBuilder(int i, char c) {
        return new StringBuilder().append(i).append(c);
    }

    /**
     * Maps codes 1 to 27 to names; any other code, including 0 or negatives, reaches throw null,
     * which raises a NullPointerException, so callers must pass only known codes.
     */
    public static String typeName(int type) {
        // Codes 8 to 25 combine a media kind with a grouping, for example 11 is "MoviesYears" and
        // 14 is "MoviesAge".
        switch (type) {
            case 1:
                return "Category";
            case 2:
                return "Channel";
            case 3:
                return "Episode";
            case 4:
                return "Movies";
            case 5:
                return "TvSeries";
            case 6:
                return "TvShow";
            case 7:
                return "Group";
            case 8:
                return "MoviesCategories";
            case 9:
                return "TvSeriesCategories";
            case 10:
                return "TvShowCategories";
            case 11:
                return "MoviesYears";
            case 12:
                return "TvSeriesYears";
            case 13:
                return "TvShowYears";
            case 14:
                return "MoviesAge";
            case 15:
                return "TvSeriesAge";
            case 16:
                return "TvShowAge";
            case 17:
                return "MoviesCountry";
            case 18:
                return "TvSeriesCountry";
            case 19:
                return "TvShowCountry";
            case 20:
                return "MoviesAll";
            case 21:
                return "TvSeriesAll";
            case 22:
                return "TvShowsAll";
            case 23:
                return "MoviesFav";
            case 24:
                return "TvSeriesFav";
            case 25:
                return "TvShowsFav";
            case 26:
                return "Continue";
            case 27:
                return "History";
        }
        throw null;
    }

    /**
     * Same mapping as typeName, but an unknown code such as 28 returns the four-letter string
     * "null", not a null reference, so a caller testing for null never sees it.
     */
    public static String typeNameOrNull(int type) {
        switch (type) {
            case 1:
                return "Category";
            case 2:
                return "Channel";
            case 3:
                return "Episode";
            case 4:
                return "Movies";
            case 5:
                return "TvSeries";
            case 6:
                return "TvShow";
            case 7:
                return "Group";
            case 8:
                return "MoviesCategories";
            case 9:
                return "TvSeriesCategories";
            case 10:
                return "TvShowCategories";
            case 11:
                return "MoviesYears";
            case 12:
                return "TvSeriesYears";
            case 13:
                return "TvShowYears";
            case 14:
                return "MoviesAge";
            case 15:
                return "TvSeriesAge";
            case 16:
                return "TvShowAge";
            case 17:
                return "MoviesCountry";
            case 18:
                return "TvSeriesCountry";
            case 19:
                return "TvShowCountry";
            case 20:
                return "MoviesAll";
            case 21:
                return "TvSeriesAll";
            case 22:
                return "TvShowsAll";
            case 23:
                return "MoviesFav";
            case 24:
                return "TvSeriesFav";
            case 25:
                return "TvShowsFav";
            case 26:
                return "Continue";
            case 27:
                return "History";
        }
        return "null";
    }

    /**
     * Returns its argument unchanged, so INSTANCE can be passed wherever an identity Function is
     * needed.
     */
    @Override
    public Object apply(Object o) {
        return o;
    }
}
