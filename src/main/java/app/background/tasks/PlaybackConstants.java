/*
 * Holds the age-rating markers from AgeRatingsProvider in a lazy value, built on the first
 * getValue call.
 */
package app.background.tasks;

import kotlin.LazyKt;
import java.util.List;
import kotlin.Lazy;

public final class PlaybackConstants {
    public static final PlaybackConstants INSTANCE;
    public static final Lazy<List<String>> ageRatings;

    static {
        INSTANCE = null;
        ageRatings = LazyKt.lazy(AgeRatingsProvider.INSTANCE);
    }
}
