/*
 * Retry condition for requestWithRetry. It returns true while the shared counter is above zero and
 * the reply lacks a fixed marker, and it takes one from the counter each time. Starting at 2, it
 * allows at most two retries.
 */
package app.iptv;

import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.IntRef;
import app.strings.StringDecoder;

public final class RetryCounter extends Lambda implements Function1 {

    public final IntRef counter;

    public RetryCounter(IntRef counter) {
        super(1);
        this.counter = counter;
    }

    @Override
    public Object invoke(Object o) {
        String response = (String) o;
        StringDecoder.decode(-5947134597136283192L);
        // A reply that contains the marker stops the retries at once and leaves the counter as it
        // is.
        boolean retry = this.counter.element > 0 && !StringsKt.contains(response, StringDecoder.decode(-5947134605726217784L), false);
        if (retry) {
            this.counter.element = this.counter.element - 1;
        }

        return retry;
    }
}
