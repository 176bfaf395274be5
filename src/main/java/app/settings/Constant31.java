/*
 * Returns the boxed Integer 31 on every call and ignores its argument, as a fixed setting value.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class Constant31 extends Lambda implements Function1 {
    public static final Constant31 INSTANCE = new Constant31();

    public Constant31() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return 31;
    }
}
