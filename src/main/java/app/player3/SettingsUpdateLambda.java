package app.player3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.http.JsonUtils;

/**
 * Callback that stores a parsed string as the URL and then reloads the settings.
 */
public final class SettingsUpdateLambda extends Lambda implements Function1 {
    public final ProviderSettings.Config setting;
    public final ProviderSettings<ProviderSettings.Config> loader;

    public SettingsUpdateLambda(ProviderSettings.Config config, ProviderSettings<ProviderSettings.Config> providerSettings) {
        super(1);
        this.setting = config;
        this.loader = providerSettings;
    }

    @Override // Function1
    public Object invoke(Object obj) {
        String it = (String) obj;
        this.setting.url = JsonUtils.nullIfBlank(it);
        this.loader.refresh();
        return Unit.INSTANCE;
    }
}
