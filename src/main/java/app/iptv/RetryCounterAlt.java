/*
 * Same retry rule as RetryCounter but with a different marker string. It returns true and
 * decrements the shared counter while the count is positive and the marker is absent. A starting
 * count of 2 allows two retries.
 */
package app.iptv;

import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.IntRef;
import app.strings.StringDecoder;

public final class RetryCounterAlt extends Lambda implements Function1 {

    public RetryCounterAlt(IntRef counter) {
        super(1);
        this.counter = counter;
    }

    public final IntRef counter;

    @Override
    public Object invoke(Object o) {
        String response = (String) o;
        StringDecoder.decode(-5947134622906086968L);
        // Once the counter reaches 0, every later call returns false whatever the reply contains.
        boolean retry = this.counter.element > 0 && !StringsKt.contains(response, StringDecoder.decode(-5947134631496021560L), false);
        if (retry) {
            this.counter.element = this.counter.element - 1;
        }

        return retry;
    }
}
