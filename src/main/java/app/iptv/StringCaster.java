/*
 * Shared stateless function that returns its argument cast to String: null passes through, and any
 * other type throws ClassCastException.
 */
package app.iptv;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StringCaster extends Lambda implements Function1 {
    public static final StringCaster INSTANCE = new StringCaster();

    public StringCaster() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return (String) obj;
    }
}
