package app.channelmenu;

import gb.Function0;
import hb.Lambda;
import wa.Unit;

/**
 * Wraps an optional callback as an action; a null callback makes it do nothing.
 */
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
