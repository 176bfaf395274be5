package app.player3;

import core.Unit;
import functions.Function0;
import lambdas.LambdaBase;

/**
 * Refreshes the captured settings state on every invocation and returns Unit.
 */
public final class MenuRefreshAction extends LambdaBase implements Function0 {
    public final ProviderSettings<ProviderSettings.Config> state;

    public MenuRefreshAction(ProviderSettings<ProviderSettings.Config> $receiver) {
        super(0);
        this.state = $receiver;
    }

    @Override
    public Object invoke() {
        this.state.refresh();
        return Unit.INSTANCE;
    }
}
