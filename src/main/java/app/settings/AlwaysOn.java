/*
 * Supplies a zero-argument Kotlin function, shared through INSTANCE, whose invoke returns
 * Boolean.TRUE on every call.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class AlwaysOn extends Lambda implements Function0 {
    public static final AlwaysOn INSTANCE = new AlwaysOn();

    public AlwaysOn() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Boolean.TRUE;
    }
}
