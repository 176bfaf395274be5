/*
 * Wraps an optional Function0 so it can be passed where a non-null action is needed. invoke does
 * nothing when callback is null and returns Unit in both cases.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class RunCallbackAction extends Lambda implements Function0 {

    public final Function0<Unit> callback;


    public RunCallbackAction(Function0<Unit> callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        Function0<Unit> callback = this.callback;
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
