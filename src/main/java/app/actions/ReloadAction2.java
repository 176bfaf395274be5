package app.actions;

import lambdas.LambdaBase;

import functions.Function0;

import base.Unit;

/**
 * Re-runs populate. BuildItemsAction gives it to the bottom sheet it builds.
 */
public final class ReloadAction2 extends LambdaBase implements Function0 {
    public final ProviderSettings settings;

    public ReloadAction2(ProviderSettings providerSettings) {
        super(0);
        this.settings = providerSettings;
    }

    @Override
    public Object invoke() {
        this.settings.populate();
        return Unit.INSTANCE;
    }
}
