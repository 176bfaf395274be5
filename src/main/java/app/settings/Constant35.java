/*
 * Returns the boxed Integer 35 on every call and ignores its argument, as a fixed setting value.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class Constant35 extends Lambda implements Function1 {
    public static final Constant35 INSTANCE = new Constant35();

    public Constant35() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return 35;
    }
}
