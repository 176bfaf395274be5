package app.background.tasks;

import core.Unit;
import functions.Function0;
import lambdas.LambdaBase;

/**
 * Forwards the call to the listener's onStop and returns Unit.
 */
public final class FlushAction extends LambdaBase implements Function0 {
    public final Broadcaster.Listener action;

    @Override // functions.Function0
    public Object invoke() {
        this.action.onStop();
        return Unit.INSTANCE;
    }

    public FlushAction(Broadcaster.Listener listener) {
        super(0);
        this.action = listener;
    }
}
