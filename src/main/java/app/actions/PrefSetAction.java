/*
 * Stores or clears one provider attribute, then persists all accounts to shared preferences and
 * repopulates the settings screen.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.settings.AppSettings;

import android.content.SharedPreferences;

import app.playback.ProviderRepository;

import app.http.JsonUtils;




import java.util.Map;

public final class PrefSetAction extends Lambda implements Function0 {
    public final String $value;
    public final ProviderSettings settings;
    public final String $key;

    public PrefSetAction(String str, ProviderSettings providerSettings, String str2) {
        super(0);
        this.$value = str;
        this.settings = providerSettings;
        this.$key = str2;
    }

    @Override
    public Object invoke() {
        // A value that JsonUtils.nullIfBlank turns into null removes the attribute instead of
        // storing an empty one. Otherwise the raw $value is stored unchanged.
        if (JsonUtils.nullIfBlank(this.$value) == null) {
            Map<String, String> map = this.settings.provider.attributes;
            map.remove(this.$key);
        } else {
            this.settings.provider.attributes.put(this.$key, this.$value);
        }
        ProviderRepository providerRepository = ProviderRepository.INSTANCE;
        SharedPreferences preferences = AppSettings.Companion.getPreferences();
        // The whole ProviderRepository.allAccounts list is serialized and written, not just this
        // provider.
        providerRepository.saveToPreferences(providerRepository.serializeAccounts(ProviderRepository.allAccounts), preferences);
        // The settings are repopulated only after saving, so they reflect what was written.
        this.settings.populate();
        return Unit.INSTANCE;
    }
}
