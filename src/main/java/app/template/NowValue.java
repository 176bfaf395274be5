/*
 * Fills the current-time placeholders with the corrected clock in seconds, ignoring the args. It
 * adds device milliseconds and RequestScheduler.clockOffsetMs, divides by 1000 and casts to int,
 * so part seconds are dropped.
 */
package app.template;

import app.http.RequestScheduler;
import app.template.Placeholder.PlaceholderArgs;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NowValue extends Lambda<String> implements Function1<PlaceholderArgs, String> {

    public static final NowValue INSTANCE = new NowValue();

    @Override
    public final String invoke(PlaceholderArgs args) {
        return String.valueOf((int) ((System.currentTimeMillis() + RequestScheduler.clockOffsetMs) / 1000L));
    }

    public NowValue() {
        super(1);
    }
}
