package app.actions;

import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;

import app.playback.ProviderRepository;
import app.settings.AppSettings;
import app.strings.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lambda that stores the new value in the provider's properties when it
 * differs from the old one (a special value removes the entry instead),
 * saves the accounts and refreshes the settings.
 */
public final class SavePreferenceLambda extends Lambda implements Function0 {

    public final String newValue;
    public final String oldValue;
    public final ProviderSettings state;

    /** Constructs the lambda with the new/old values and the settings. */
    public SavePreferenceLambda(String newValue, String oldValue, ProviderSettings state) {
        super(0);
        this.newValue = newValue;
        this.oldValue = oldValue;
        this.state = state;
    }

    /** Saves the new value if it differs from the old, then refreshes the UI. */
    @Override
    public Object invoke() {
        if (!Intrinsics.areEqual(newValue, oldValue)) {
            if (Intrinsics.areEqual(newValue, StringDecoder.decode(-5947230795813779000L))) {
                state.provider.attributes.remove(StringDecoder.decode(-5947230817288615480L));
            } else {
                state.provider.attributes.put(StringDecoder.decode(-5947230834468484664L), newValue);
            }
            ProviderRepository playerManager = ProviderRepository.INSTANCE;
            SharedPreferences p = AppSettings.Companion.getPreferences();
            playerManager.saveToPreferences(playerManager.serializeAccounts(ProviderRepository.allAccounts), p);
        }
        state.populate();
        return Unit.INSTANCE;
    }
}
