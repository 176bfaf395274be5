package app.iptv;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.runtime.Counter;
import app.settings.MsgPackUtils;
import app.text.StringOps;

/**
 * Accepts lines without the given prefix while the counter is positive, counting it down.
 */
public final class QuotaPredicate extends Lambda implements Function1 {

    public final Counter counter;

    public QuotaPredicate(Counter counter) {
        super(1);
        this.counter = counter;
    }


    @Override
    public Object invoke(Object o) {
        String line = (String) o;
        int count = this.counter.count;
        boolean accepted = false;
        // Lines with the prefix are rejected without using up the count. Once the count is 0,
        // every line is rejected. With a count of 2, the first two other lines pass.
        if (count > 0 && !StringOps.startsWith(line, MsgPackUtils.logLongs(-5947134579956414008L), false, 2)) {
            this.counter.count--;
            accepted = true;
        }

        return accepted;
    }

}
