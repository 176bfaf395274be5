package app.iptv;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import lambdas.Counter;
import app.strings.StringDecoder;
import text.StringSearch;

public final class CounterDecrementFilter extends Lambda implements Function1 {
    public final Counter $count;

    public CounterDecrementFilter(Counter counter) {
        super(1);
        this.$count = counter;
    }

    // Accepts values while the counter lasts, using up one count per accepted value
    @Override
    public final Object invoke(Object o) {
        String str = (String) o;
        boolean z = false;
        // Values containing the decoded marker are rejected without using a count; once the count
        // hits zero, everything is rejected.
        if (this.$count.value > 0 && !StringSearch.contains(str, StringDecoder.decode(-5947135086762554936L), false, 2)) {
            this.$count.value--;
            z = true;
        }
        return Boolean.valueOf(z);
    }
}
