/*
 * Returns the boxed Integer 34 on every call and ignores its argument, as a fixed setting value.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class Constant34 extends Lambda implements Function1 {
    public static final Constant34 INSTANCE = new Constant34();

    public Constant34() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return 34;
    }
}
