/*
 * Takes a string from a dialog and writes it into the provider attribute named $key, or removes
 * that attribute when the string is blank. It then persists all accounts to shared preferences and
 * repopulates the settings screen.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.settings.AppSettings;

import android.content.SharedPreferences;

import app.playback.ProviderRepository;

import app.http.JsonUtils;



import app.strings.StringDecoder;


public final class PrefWriter extends Lambda implements Function1 {
    public final ProviderSettings settings;
    public final String $key;

    public PrefWriter(ProviderSettings providerSettings, String str) {
        super(1);
        this.settings = providerSettings;
        this.$key = str;
    }

    @Override
    public Object invoke(Object o) {
        String str2 = (String) o;
        StringDecoder.decode(-5947232552455403064L);
        // Unlike PrefSetAction, the value stored here is the nullIfBlank result, not the raw
        // input.
        String nullIfBlank = JsonUtils.nullIfBlank(str2);
        if (nullIfBlank == null) {
            this.settings.provider.attributes.remove(this.$key);
        } else {
            this.settings.provider.attributes.put(this.$key, nullIfBlank);
        }
        ProviderRepository providerRepository = ProviderRepository.INSTANCE;
        SharedPreferences preferences = AppSettings.Companion.getPreferences();
        // Every account in ProviderRepository.allAccounts is re-serialized and saved, so this
        // attribute change goes out with the rest.
        providerRepository.saveToPreferences(providerRepository.serializeAccounts(ProviderRepository.allAccounts), preferences);
        // Repopulating after the save shows the stored value. ShowDialogAction pairs this writer
        // with RefreshAction as its other dialog callback.
        this.settings.populate();
        return Unit.INSTANCE;
    }
}
