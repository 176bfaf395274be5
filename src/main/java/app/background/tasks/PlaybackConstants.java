package app.background.tasks;

import app.lazy.Lazies;
import java.util.List;
import kotlin.Lazy;

/**
 * INSTANCE is always null. The age ratings are built on first access.
 */
public final class PlaybackConstants {
    public static final PlaybackConstants INSTANCE;
    public static final Lazy<List<String>> ageRatings;

    static {
        INSTANCE = null;
        ageRatings = Lazies.lazy(AgeRatingsProvider.INSTANCE);
    }
}
