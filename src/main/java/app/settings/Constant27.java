/*
 * Returns the boxed Integer 27 on every call and ignores its argument, as a fixed setting value.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class Constant27 extends Lambda implements Function1 {
    public static final Constant27 INSTANCE = new Constant27();

    public Constant27() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return 27;
    }
}
