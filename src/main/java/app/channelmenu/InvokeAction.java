/*
 * Wraps another Function0 and runs it on each invoke, always returning Unit. The wrapped action's
 * own result is discarded, and its exceptions propagate to the caller.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class InvokeAction extends Lambda<Unit> implements Function0<Unit> {

    public final Function0<Unit> action;

    public InvokeAction(Function0<Unit> action) {
        super(0);
        this.action = action;
    }

    @Override
    public Unit invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
