/*
 * Returns the boxed Integer 73 on every call, ignoring its argument; the same value as Constant73
 * gives.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class Constant73Beta extends Lambda implements Function1 {
    public static final Constant73Beta INSTANCE = new Constant73Beta();

    public Constant73Beta() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return 73;
    }
}
