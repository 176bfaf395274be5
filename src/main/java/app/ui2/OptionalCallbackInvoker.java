/*
 * Invoking it runs the wrapped zero-argument callback when one was given and does nothing when it
 * is null, returning Unit in both cases.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class OptionalCallbackInvoker extends Lambda implements Function0 {
    public final Function0<Unit> callback;

    @Override
    public Object invoke() {
        Function0<Unit> callback = this.callback;
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }

    public OptionalCallbackInvoker(Function0<Unit> callback) {
        super(0);
        this.callback = callback;
    }
}
