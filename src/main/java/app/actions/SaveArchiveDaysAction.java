package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;
import app.settings.AppSettings;
import app.playback.ProviderRepository;

import android.content.SharedPreferences;

/**
 * Stores the archive days chosen on the provider sheet (-1 auto, 0 no, 1 to 7) under the attribute
 * that the sheet's archive row shows, saves all accounts, then refreshes the sheet.
 */
public final class SaveArchiveDaysAction extends Lambda implements Function0 {
    public final int value;
    public final ProviderSettings owner;

    public SaveArchiveDaysAction(int value, ProviderSettings providerSettings) {
        super(0);
        this.value = value;
        this.owner = providerSettings;
    }

    @Override
    public Object invoke() {
        this.owner.provider.attributes.put(StringDecoder.decode(-5947235717846300216L), String.valueOf(this.value));
        ProviderRepository providerRepository = ProviderRepository.INSTANCE;
        SharedPreferences preferences = AppSettings.Companion.getPreferences();
        providerRepository.saveToPreferences(providerRepository.serializeAccounts(ProviderRepository.allAccounts), preferences);
        this.owner.populate();
        return Unit.INSTANCE;
    }
}
