/*
 * A one-argument Kotlin function that returns false for any input; SearchDialog passes the shared
 * INSTANCE to its results grid.
 */
package app.ui2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class AlwaysFalse extends Lambda implements Function1 {
    public static final AlwaysFalse INSTANCE = new AlwaysFalse();

    public AlwaysFalse() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return Boolean.FALSE;
    }
}
