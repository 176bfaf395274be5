/*
 * Predicate that accepts unprefixed strings only while the shared counter stays above zero, using
 * up one unit per accepted string.
 */
package app.iptv;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import app.strings.StringDecoder;

public final class PrefixLimitFilter extends Lambda<Boolean> implements Function1<String, Boolean> {
    public final IntRef counter;

    public PrefixLimitFilter(IntRef counter) {
        super(1);
        this.counter = counter;
    }

    @Override
    public Boolean invoke(String str) {
        StringDecoder.decode(-5947135125417260600L);
        boolean z = false;
        // Starting from 1, the first unprefixed string returns true and drops the counter to 0,
        // after which every call returns false.
        if (this.counter.element > 0 && !StringsKt.startsWith(str, StringDecoder.decode(-5947135134007195192L), false)) {
            this.counter.element--;
            z = true;
        }
        return Boolean.valueOf(z);
    }
}
