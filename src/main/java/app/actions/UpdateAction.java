package app.actions;

import lambdas.LambdaBase;

import functions.Function0;

import base.Unit;

/**
 * Re-runs populate on the settings when invoked.
 */
public final class UpdateAction extends LambdaBase implements Function0 {
    public final ProviderSettings settings;

    public UpdateAction(ProviderSettings providerSettings) {
        super(0);
        this.settings = providerSettings;
    }

    @Override
    public Object invoke() {
        this.settings.populate();
        return Unit.INSTANCE;
    }
}
