/*
 * Zero-argument function that runs the wrapped action if one was given and otherwise does nothing;
 * either way it returns Unit, so a null action is a no-op.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class InvokeOptionalLambda extends Lambda implements Function0 {
    public final Function0<Unit> $action;

    public InvokeOptionalLambda(Function0<Unit> function0) {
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
