package app.background.tasks;

import core.Unit;
import functions.Function0;
import lambdas.LambdaBase;

/**
 * Forwards the call to the listener's onRefresh and returns Unit.
 */
public final class FinishAction extends LambdaBase implements Function0 {
    public final Broadcaster.Listener action;

    @Override // functions.Function0
    public Object invoke() {
        this.action.onRefresh();
        return Unit.INSTANCE;
    }

    public FinishAction(Broadcaster.Listener listener) {
        super(0);
        this.action = listener;
    }
}
