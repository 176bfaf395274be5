/*
 * Supplies the randomized back-off that UpdateChecker adds to lastCheck when a check starts.
 */
package app.playback;

import kotlin.random.Random;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.http.Timeout;
import app.http.JsonUtils;

public final class RetryIntervalProvider extends Lambda implements Function0 {
    public static final RetryIntervalProvider INSTANCE = new RetryIntervalProvider();

    public RetryIntervalProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        // The upper bound of Random.nextInt is exclusive, so the day count runs from 7 to 20
        // inclusive and can differ on each call.
        int randomDays = Random.Default.nextInt(7, 21);
        long timeoutMs = JsonUtils.daysToMillis(randomDays);
        return new Timeout(timeoutMs);
    }
}
