/*
 * Singleton one-argument Kotlin function that ignores its argument and always returns true, so any
 * caller using it as a predicate accepts every item.
 */
package app.channelmenu;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AlwaysTrueAction extends Lambda implements Function1 {
    public static final AlwaysTrueAction INSTANCE = new AlwaysTrueAction();

    public AlwaysTrueAction() {
        super(1);
    }

    public final Object invoke(Object obj) {
        app.strings.StringDecoder.decode(-5947199485502191160L);
        return Boolean.TRUE;
    }
}
