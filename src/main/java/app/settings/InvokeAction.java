package app.settings;

import gb.Function0;
import hb.Lambda;
import wa.Unit;

public final class InvokeAction extends Lambda implements Function0 {
    public final Function0<Unit> action;

    public InvokeAction(Function0<Unit> action) {
        super(0);
        this.action = action;
    }

    /**
     * Runs action, which must not be null, and always returns Unit.a whatever action produced.
     */
    @Override
    public Object invoke() {
        this.action.invoke();
        return Unit.a;
    }
}
