/*
 * Zero-argument callback around a possibly null Function0. It runs the wrapped callback only when
 * one is present, so callers can always pass a non-null object. It returns Unit either way.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;




public final class OptionalCallback extends Lambda implements Function0 {
    public final Function0<Unit> $callback;

    public OptionalCallback(Function0<Unit> function0) {
        super(0);
        this.$callback = function0;
    }

    @Override
    public Object invoke() {
        Function0<Unit> function0 = this.$callback;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
