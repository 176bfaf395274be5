/*
 * Supplies a fixed two-element list of age-rating markers, "18+" and "(18+)", as a no-argument
 * function object that PlaybackConstants wraps in a lazy value.
 */
package app.background.tasks;

import java.util.Arrays;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AgeRatingsProvider extends Lambda implements Function0 {
    public static final AgeRatingsProvider INSTANCE = new AgeRatingsProvider();

    @Override
    public Object invoke() {
        return Arrays.asList(new String[]{"18+", "(18+)"});
    }

    public AgeRatingsProvider()
    {
        super(0);
    }
}
