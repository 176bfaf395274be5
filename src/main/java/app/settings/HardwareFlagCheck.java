package app.settings;

import config.AppConfig;
import functions.Function1;
import lambdas.LambdaBase;

public final class HardwareFlagCheck extends LambdaBase implements Function1<ProviderContext, Boolean> {
    public static final HardwareFlagCheck INSTANCE = new HardwareFlagCheck();

    public HardwareFlagCheck() {
        super(1);
    }

    /**
     * True only when the device has a phone and AppConfig reports enabled.
     */
    @Override public Boolean invoke(ProviderContext providerContext) {
        return Boolean.valueOf(UiHelper.Device.hasPhone && AppConfig.INSTANCE.getEnabled());
    }
}
