/*
 * Writes an integer setting into the owning provider's attributes, saves every account to
 * SharedPreferences through ProviderRepository, and then calls populate on the owner.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;

import app.settings.AppSettings;

import app.playback.ProviderRepository;

import android.content.SharedPreferences;




public final class SaveIntSettingAction extends Lambda implements Function0 {
    public final ProviderSettings owner;
    public final int value;

    public SaveIntSettingAction(ProviderSettings providerSettings, int i) {
        super(0);
        this.owner = providerSettings;
        this.value = i;
    }

    @Override // Function0
    public Object invoke() {
        // The value is stored as its decimal string, so 30 becomes "30".
        this.owner.provider.attributes.put(StringDecoder.decode(-5947231169475933752L), String.valueOf(this.value));
        ProviderRepository providerRepository = ProviderRepository.INSTANCE;
        SharedPreferences preferences = AppSettings.Companion.getPreferences();
        // All of ProviderRepository.allAccounts is serialized and written, not just this provider,
        // and this finishes before populate runs.
        providerRepository.saveToPreferences(providerRepository.serializeAccounts(ProviderRepository.allAccounts), preferences);
        this.owner.populate();
        return Unit.INSTANCE;
    }
}
