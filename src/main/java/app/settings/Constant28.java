/*
 * Returns the boxed Integer 28 on every call and ignores its argument, as a fixed setting value.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class Constant28 extends Lambda implements Function1 {
    public static final Constant28 INSTANCE = new Constant28();

    public Constant28() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return 28;
    }
}
