package app.actions;

import base.Unit;

import functions.Function0;

import lambdas.LambdaBase;

/**
 * Re-runs populate on the settings. ShowDialogAction passes it as the dialog's first callback.
 */
public final class RefreshAction extends LambdaBase implements Function0 {
    public final ProviderSettings settings;

    public RefreshAction(ProviderSettings providerSettings) {
        super(0);
        this.settings = providerSettings;
    }

    @Override
    public Object invoke() {
        this.settings.populate();
        return Unit.INSTANCE;
    }
}
