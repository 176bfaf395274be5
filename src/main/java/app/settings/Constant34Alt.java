/*
 * Returns the boxed Integer 34 on every call, ignoring its argument; the same value as Constant34
 * gives.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class Constant34Alt extends Lambda implements Function1 {
    public static final Constant34Alt INSTANCE = new Constant34Alt();

    public Constant34Alt() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return 34;
    }
}
