package app.iptv;

import decoding.StringDecoder;
import functions.Function1;
import lambdas.Counter;
import lambdas.LambdaBase;
import text.StringsKt;

public final class PrefixLimitFilter extends LambdaBase implements Function1<String, Boolean> {
    public final Counter counter;

    public PrefixLimitFilter(Counter counter) {
        super(1);
        this.counter = counter;
    }

    @Override
    public Boolean invoke(String str) {
        StringDecoder.decode(-5947135125417260600L);
        boolean z = false;
        // Accepts a string only while the count is above zero and the string lacks the decoded
        // prefix. Each acceptance uses up one count, so at most the starting count pass.
        if (this.counter.count > 0 && !StringsKt.startsWith(str, StringDecoder.decode(-5947135134007195192L), false, 2)) {
            this.counter.count--;
            z = true;
        }
        return Boolean.valueOf(z);
    }
}
