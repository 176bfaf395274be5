package app.ui;

import app.settings.AppSettings;

import app.lambda.LambdaBase;

import app.functions.Function0;

public final class ConditionalFlagSupplier extends LambdaBase implements Function0<Boolean> {
    public final boolean enabled;

    public ConditionalFlagSupplier(boolean enabled) {
        super(0);
        this.enabled = enabled;
    }

    @Override // app.functions.Function0
    public Boolean invoke() {
        // The setting is read only when enabled, because the check short-circuits.
        return Boolean.valueOf(enabled && AppSettings.getToggle(AppSettings.KEY_FOCUS_SETTING, false, 1, null));
    }
}
