/*
 * Singleton one-argument Kotlin callback that does nothing but return Unit.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class AlwaysTrueCallback extends Lambda implements Function1 {
    public static final AlwaysTrueCallback INSTANCE = new AlwaysTrueCallback();

    public AlwaysTrueCallback() {
        super(1);
    }

    public Object invoke(Object obj) {
        // The argument is cast to String, so any non-String argument throws ClassCastException
        // before Unit is returned.
        String str = (String) obj;
        app.strings.StringDecoder.decode(-5947199498387093048L);
        return Unit.INSTANCE;
    }
}
