/*
 * Returns the boxed Integer 71 on every call and ignores its argument, as a fixed setting value.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class Constant71 extends Lambda implements Function1 {
    public static final Constant71 INSTANCE = new Constant71();

    public Constant71() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return 71;
    }
}
