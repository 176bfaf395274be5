/*
 * Predicate that accepts strings until a shared counter runs out. Each string without the decoded
 * marker text takes one count from the IntRef, and every call shares that IntRef, so the counter's
 * start value sets the limit.
 */
package app.iptv;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;

public final class CounterDecrementFilter extends Lambda implements Function1 {
    public final IntRef $count;

    public CounterDecrementFilter(IntRef counter) {
        super(1);
        this.$count = counter;
    }

    // Accepts values while the counter lasts, using up one count per accepted value
    @Override
    public final Object invoke(Object o) {
        String str = (String) o;
        boolean z = false;
        // With a start count of 2, three qualifying strings give true, true, false. A string
        // holding the marker gives false and uses no count.
        if (this.$count.element > 0 && !StringsKt.contains(str, StringDecoder.decode(-5947135086762554936L), false)) {
            this.$count.element--;
            z = true;
        }
        return Boolean.valueOf(z);
    }
}
