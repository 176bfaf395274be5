package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;
import app.settings.AppSettings;
import app.playback.ProviderRepository;

import android.content.SharedPreferences;

/**
 * Stores the archive mode chosen on the provider sheet (the auto label or a UrlFormat key) under
 * the attribute that the sheet's mode row shows, saves all accounts, then refreshes the sheet.
 */
public final class SaveArchiveOptionAction extends Lambda implements Function0 {
    public final String option;
    public final ProviderSettings owner;

    public SaveArchiveOptionAction(String option, ProviderSettings providerSettings) {
        super(0);
        this.option = option;
        this.owner = providerSettings;
    }

    @Override
    public Object invoke() {
        this.owner.provider.attributes.put(StringDecoder.decode(-5947235790860744248L), this.option);
        ProviderRepository providerRepository = ProviderRepository.INSTANCE;
        SharedPreferences preferences = AppSettings.Companion.getPreferences();
        providerRepository.saveToPreferences(providerRepository.serializeAccounts(ProviderRepository.allAccounts), preferences);
        this.owner.populate();
        return Unit.INSTANCE;
    }
}
