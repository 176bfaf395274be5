/*
 * Applies a newly chosen string to the owning provider's attributes, writes every account back to
 * SharedPreferences through ProviderRepository, and then refreshes the owner with populate.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.settings.AppSettings;

import app.playback.ProviderRepository;

import android.content.SharedPreferences;



import app.strings.StringDecoder;


public final class UpdatePreferenceAction extends Lambda implements Function0 {
    /**
     * key holds the chosen string: it is compared with value and, unless it is the special decoded
     * one, stored in the attribute. value is used only for that comparison.
     */
    public final String key;
    public final String value;
    public final ProviderSettings owner;

    public UpdatePreferenceAction(String str, String str2, ProviderSettings providerSettings) {
        super(0);
        this.key = str;
        this.value = str2;
        this.owner = providerSettings;
    }

    @Override // Function0
    public Object invoke() {
        // The provider property is changed and saved only when Intrinsics.areEqual(key, value) is false. One
        // decoded key removes the property instead of storing that key. populate runs in every
        // case.
        if (!Intrinsics.areEqual(this.key, this.value)) {
            if (Intrinsics.areEqual(this.key, StringDecoder.decode(-5947231345569592888L))) {
                this.owner.provider.attributes.remove(StringDecoder.decode(-5947231367044429368L));
            } else {
                this.owner.provider.attributes.put(StringDecoder.decode(-5947231384224298552L), this.key);
            }
            ProviderRepository providerRepository = ProviderRepository.INSTANCE;
            SharedPreferences preferences = AppSettings.Companion.getPreferences();
            // The full account list is serialized and saved, so this provider's change is
            // persisted together with every other account before populate runs.
            providerRepository.saveToPreferences(providerRepository.serializeAccounts(ProviderRepository.allAccounts), preferences);
        }
        this.owner.populate();
        return Unit.INSTANCE;
    }
}
