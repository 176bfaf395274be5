/*
 * Returns the boxed Integer 29 on every call and ignores its argument, as a fixed setting value.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class Constant29 extends Lambda implements Function1 {
    public static final Constant29 INSTANCE = new Constant29();

    public Constant29() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return 29;
    }
}
