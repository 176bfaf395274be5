/*
 * Fills ${OFFSET} with the seconds since start: the corrected clock in whole seconds, as in
 * NowValue, minus args.start. Example: now at 1000 s and start 940 give "60", and a start in the
 * future gives a negative value.
 */
package app.template;

import app.http.RequestScheduler;
import app.template.Placeholder.PlaceholderArgs;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OffsetValue extends Lambda<String> implements Function1<PlaceholderArgs, String> {

    public static final OffsetValue INSTANCE = new OffsetValue();

    @Override
    public final String invoke(PlaceholderArgs args) {
        return String.valueOf((int) ((System.currentTimeMillis() + RequestScheduler.clockOffsetMs) / 1000L) - args.start);
    }

    public OffsetValue() {
        super(1);
    }
}
