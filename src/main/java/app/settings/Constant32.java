/*
 * Returns the boxed Integer 32 on every call and ignores its argument, as a fixed setting value.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class Constant32 extends Lambda implements Function1 {
    public static final Constant32 INSTANCE = new Constant32();

    public Constant32() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return 32;
    }
}
