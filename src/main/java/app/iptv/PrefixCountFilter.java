/*
 * Predicate that accepts at most counter.element strings not starting with a fixed prefix. The
 * IntRef is passed in, so the count falls across calls.
 */
package app.iptv;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import app.strings.StringDecoder;

public final class PrefixCountFilter extends Lambda<Boolean> implements Function1<String, Boolean> {
    public final IntRef counter;

    public PrefixCountFilter(IntRef counter) {
        super(1);
        this.counter = counter;
    }

    @Override
    public Boolean invoke(String str) {
        StringDecoder.decode(-5947135176956868152L);
        boolean z = false;
        // With the counter at 2, the first two unprefixed strings return true and all later ones
        // false; prefixed strings never use up the count.
        if (this.counter.element > 0 && !StringsKt.startsWith(str, StringDecoder.decode(-5947135185546802744L), false)) {
            this.counter.element--;
            z = true;
        }
        return Boolean.valueOf(z);
    }
}
