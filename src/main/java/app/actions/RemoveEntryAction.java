/*
 * Removes one entry from a string map and stores what is left as JSON in a provider attribute, or
 * drops the attribute once nothing is left. It then persists all accounts to shared preferences
 * and calls ProviderSettings.show.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.settings.AppSettings;

import android.content.SharedPreferences;

import app.playback.ProviderRepository;



import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

import app.strings.StringDecoder;


public final class RemoveEntryAction extends Lambda implements Function0 {
    public final Map<String, String> $entriesMap;
    public final ProviderSettings settings;
    public final Map.Entry<String, String> $entry;

    public RemoveEntryAction(Map<String, String> map, ProviderSettings providerSettings, Map.Entry<String, String> entry) {
        super(0);
        this.$entriesMap = map;
        this.settings = providerSettings;
        this.$entry = entry;
    }

    @Override
    public Object invoke() {
        // The work is done on a LinkedHashMap copy, so the captured map is not changed and the
        // remaining entries keep their order.
        Map map = new LinkedHashMap<>(this.$entriesMap);
        map.remove(this.$entry.getKey());
        // An empty result removes the attribute entirely instead of storing an empty JSON object.
        if (map.isEmpty()) {
            this.settings.provider.attributes.remove(StringDecoder.decode(-5947229717776987704L));
        } else {
            Map overrides = this.settings.provider.attributes;
            String key = StringDecoder.decode(-5947229739251824184L);
            StringDecoder.decode(-5947229760726660664L);
            // For example, removing "a" from {"a":"1","b":"2"} stores {"b":"2"}.
            String jSONObject = new JSONObject(map).toString();
            StringDecoder.decode(-5947230044194502200L);
            overrides.put(key, jSONObject);
        }
        ProviderRepository providerRepository = ProviderRepository.INSTANCE;
        SharedPreferences preferences = AppSettings.Companion.getPreferences();
        providerRepository.saveToPreferences(providerRepository.serializeAccounts(ProviderRepository.allAccounts), preferences);
        // This calls show rather than populate, so the screen is refreshed after the change has
        // been saved.
        ProviderSettings.show(this.settings);
        return Unit.INSTANCE;
    }
}
