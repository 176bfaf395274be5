/*
 * Callback that takes an entered string and stores it as the config's password, with blank input
 * becoming null through JsonUtils.nullIfBlank, then refreshes the owning ProviderSettings.
 */
package app.player3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.http.JsonUtils;

public final class ApplyStringSettingLambda extends Lambda implements Function1 {
    public final ProviderSettings.Config setting;
    public final ProviderSettings<ProviderSettings.Config> loader;

    public ApplyStringSettingLambda(ProviderSettings.Config config, ProviderSettings<ProviderSettings.Config> providerSettings) {
        super(1);
        this.setting = config;
        this.loader = providerSettings;
    }

    @Override // Function1
    public Object invoke(Object obj) {
        String it = (String) obj;
        this.setting.password = JsonUtils.nullIfBlank(it);
        // The order matters: the password is set before refresh so the refresh reads the new
        // value.
        this.loader.refresh();
        return Unit.INSTANCE;
    }
}
