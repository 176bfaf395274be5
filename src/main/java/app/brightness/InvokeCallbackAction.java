/*
 * Wraps a callback as a Function0 that returns Unit. Each invoke runs the callback exactly once,
 * and Unit is returned whatever the callback produced.
 */
package app.brightness;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InvokeCallbackAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> $callback;

    public InvokeCallbackAction(Function0<Unit> function0) {
        super(0);
        this.$callback = function0;
    }

    @Override
    public final Unit invoke() {
        this.$callback.invoke();
        return Unit.INSTANCE;
    }
}
