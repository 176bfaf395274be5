/*
 * A line filter that shares a mutable IntRef counter with its caller. Each accepted line uses up
 * one unit. Lines starting with the decoded prefix are rejected without using any.
 */
package app.iptv;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.settings.MsgPackUtils;

/**
 * Accepts lines without the given prefix while the counter is positive, counting it down.
 */
public final class QuotaPredicate extends Lambda implements Function1 {

    public final IntRef counter;

    public QuotaPredicate(IntRef counter) {
        super(1);
        this.counter = counter;
    }


    @Override
    public Object invoke(Object o) {
        String line = (String) o;
        int count = this.counter.element;
        boolean accepted = false;
        // For example, counter 2 over 'a', a prefixed line, 'b', 'c' gives true, false, true,
        // false and leaves the counter at 0.
        if (count > 0 && !StringsKt.startsWith(line, app.strings.StringDecoder.decode(-5947134579956414008L), false)) {
            this.counter.element--;
            accepted = true;
        }

        return accepted;
    }

}
