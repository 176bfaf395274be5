/*
 * Returns the boxed Integer 70 on every call and ignores its argument, as a fixed setting value.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class Constant70 extends Lambda implements Function1 {
    public static final Constant70 INSTANCE = new Constant70();

    public Constant70() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return 70;
    }
}
