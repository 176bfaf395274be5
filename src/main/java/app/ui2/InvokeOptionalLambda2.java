/*
 * Wraps a possibly null action as a zero-argument function: invoking it calls the action when
 * present and returns Unit, matching InvokeOptionalLambda exactly.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class InvokeOptionalLambda2 extends Lambda implements Function0 {
    public final Function0<Unit> $action;

    public InvokeOptionalLambda2(Function0<Unit> function0) {
        super(0);
        this.$action = function0;
    }

    @Override
    public final Object invoke() {
        Function0<Unit> function0 = this.$action;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
