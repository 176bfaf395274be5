/*
 * Returns the boxed Integer 73 on every call and ignores its argument, as a fixed setting value.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class Constant73 extends Lambda implements Function1 {
    public static final Constant73 INSTANCE = new Constant73();

    public Constant73() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return 73;
    }
}
