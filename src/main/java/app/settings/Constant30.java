/*
 * Returns the boxed Integer 30 on every call and ignores its argument, as a fixed setting value.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class Constant30 extends Lambda implements Function1 {
    public static final Constant30 INSTANCE = new Constant30();

    public Constant30() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return 30;
    }
}
