/*
 * Returns the boxed Integer 34 on every call, ignoring its argument; the same value as Constant34
 * gives.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class Constant34Gamma extends Lambda implements Function1 {
    public static final Constant34Gamma INSTANCE = new Constant34Gamma();

    public Constant34Gamma() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return 34;
    }
}
