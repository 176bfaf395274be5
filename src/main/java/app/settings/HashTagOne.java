/*
 * Returns the literal string "#1" on every call, ignoring its argument, as a fixed label value.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class HashTagOne extends Lambda implements Function1 {
    public static final HashTagOne INSTANCE = new HashTagOne();

    public HashTagOne() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return "#1";
    }
}
