/*
 * Supplies the fixed interval that UpdateChecker adds to the app build time before a non-silent
 * check may pass: a Timeout built from JsonUtils.daysToMillis(14), newly allocated on each call.
 */
package app.playback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.http.Timeout;
import app.http.JsonUtils;

public final class CheckIntervalProvider extends Lambda implements Function0 {
    public static final CheckIntervalProvider INSTANCE = new CheckIntervalProvider();

    public CheckIntervalProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        long timeoutMs = JsonUtils.daysToMillis(14);
        return new Timeout(timeoutMs);
    }
}
