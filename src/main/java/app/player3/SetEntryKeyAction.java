package app.player3;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Service choice: keeps the key of the chosen extras entry in savedLogin, which the Service item
 * shows, and then reloads the settings.
 */
public final class SetEntryKeyAction extends Lambda implements Function0 {
    public final ProviderSettings.Config config;
    public final Map.Entry<String, String> entry;
    public final ProviderSettings<ProviderSettings.Config> settings;

    public SetEntryKeyAction(ProviderSettings.Config config, Map.Entry<String, String> entry, ProviderSettings<ProviderSettings.Config> settings) {
        super(0);
        this.config = config;
        this.entry = entry;
        this.settings = settings;
    }

    @Override // Function0
    public Object invoke() {
        this.config.savedLogin = this.entry.getKey();
        this.settings.refresh();
        return Unit.INSTANCE;
    }
}
