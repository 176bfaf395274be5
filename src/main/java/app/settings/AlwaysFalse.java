/*
 * A one-argument Kotlin function object, shared through INSTANCE, that ignores its input and
 * always yields Boolean.FALSE.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AlwaysFalse extends Lambda implements Function1 {
    public static final AlwaysFalse INSTANCE = new AlwaysFalse();

    public AlwaysFalse() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return Boolean.FALSE;
    }
}
