package app.actions;

import lambdas.LambdaBase;

import functions.Function0;

import base.Unit;

/**
 * Calls ProviderSettings.show on the held settings when invoked.
 */
public final class SaveAction extends LambdaBase implements Function0 {
    public final ProviderSettings settings;

    public SaveAction(ProviderSettings providerSettings) {
        super(0);
        this.settings = providerSettings;
    }

    @Override
    public Object invoke() {
        ProviderSettings.show(this.settings);
        return Unit.INSTANCE;
    }
}
