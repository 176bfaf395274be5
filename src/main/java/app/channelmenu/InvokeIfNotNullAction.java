/*
 * Wraps an optional callback. Invoking it calls the wrapped function when one was given and does
 * nothing otherwise, returning Unit in both cases, so callers need no null check.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InvokeIfNotNullAction extends Lambda implements Function0 {
    public final Function0<Unit> action;

    @Override public Object invoke() {
        Function0<Unit> function0 = this.action;
        if (function0 == null) {
            return Unit.INSTANCE;
        }
        function0.invoke();
        return Unit.INSTANCE;
    }

    public InvokeIfNotNullAction(Function0<Unit> function0) {
        super(0);
        this.action = function0;
    }
}
