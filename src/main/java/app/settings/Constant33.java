/*
 * Returns the boxed Integer 33 on every call and ignores its argument, as a fixed setting value.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class Constant33 extends Lambda implements Function1 {
    public static final Constant33 INSTANCE = new Constant33();

    public Constant33() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return 33;
    }
}
