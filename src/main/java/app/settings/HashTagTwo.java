/*
 * Returns the literal string "#2" on every call, ignoring its argument, as a fixed label value.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class HashTagTwo extends Lambda implements Function1 {
    public static final HashTagTwo INSTANCE = new HashTagTwo();

    public HashTagTwo() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return "#2";
    }
}
