/*
 * Shared one-argument function object, reached through INSTANCE, whose invoke ignores its argument
 * and always returns false.
 */
package app.ui2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AlwaysFalseAction extends Lambda implements Function1 {
    public static final AlwaysFalseAction INSTANCE = new AlwaysFalseAction();

    public AlwaysFalseAction() {
        super(1);
    }

    @Override
    public Object invoke(Object it) {
        return false;
    }
}
