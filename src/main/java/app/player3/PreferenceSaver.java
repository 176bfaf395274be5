/*
 * Saves what a user enters for one extra of a provider config. A value that passes nullIfEmpty is
 * stored under key in the config's extras; otherwise the key is removed. saver.refresh() then runs
 * in both cases, so clearing the input also takes effect.
 */
package app.player3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.http.JsonUtils;

public final class PreferenceSaver extends Lambda implements Function1 {
    public final ProviderSettings.Config settings;
    public final String key;
    public final ProviderSettings<ProviderSettings.Config> saver;

    public PreferenceSaver(ProviderSettings.Config config, String key, ProviderSettings<ProviderSettings.Config> providerSettings) {
        super(1);
        this.settings = config;
        this.key = key;
        this.saver = providerSettings;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a String or null, or the cast throws.
        String str = (String) obj;
        String value = JsonUtils.nullIfEmpty(str);
        if (value != null) {
            settings.extras.put(key, value);
        } else {
            settings.extras.remove(key);
        }
        saver.refresh();
        return Unit.INSTANCE;
    }
}
