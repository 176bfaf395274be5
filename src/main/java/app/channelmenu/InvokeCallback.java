package app.channelmenu;

import app.lang.Unit;
import app.lang.functions.Function0;
import app.lang.internal.LambdaBase;

/**
 * Adapts a callback to a Function0 that returns Unit. The callback must be non-null.
 */
public final class InvokeCallback extends LambdaBase implements Function0 {
    public final Function0<Unit> callback;

    public InvokeCallback(Function0<Unit> callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
