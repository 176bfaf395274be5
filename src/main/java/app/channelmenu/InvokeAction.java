package app.channelmenu;

import gb.Function0;
import hb.Lambda;
import wa.Unit;

/**
 * Runs the wrapped action and always returns Unit, dropping its result.
 */
public final class InvokeAction extends Lambda implements Function0<Unit> {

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
