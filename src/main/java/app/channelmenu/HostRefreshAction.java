package app.channelmenu;

import base.Unit;
import functions.Function0;
import lambdas.LambdaBase;

/**
 * Callback whose only effect is refreshing the owning providers screen.
 */
public final class HostRefreshAction extends LambdaBase implements Function0 {
    public final ProvidersScreen owner;

    public HostRefreshAction(ProvidersScreen owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        owner.refresh();
        return Unit.INSTANCE;
    }
}
