package app.ui;

import app.settings.AppSettings;

import app.lambda.LambdaBase;

import app.functions.Function0;

public final class DefaultFlagSupplier extends LambdaBase implements Function0 {
    public static final DefaultFlagSupplier INSTANCE = new DefaultFlagSupplier();

    public DefaultFlagSupplier() {
        super(0);
    }

    @Override // app.functions.Function0
    public Object invoke() {
        // Stateless, so one shared instance serves every caller; false is passed as the default.
        return AppSettings.getFlag(AppSettings.KEY_DEFAULT_FLAG, false, 1, null);
    }
}
