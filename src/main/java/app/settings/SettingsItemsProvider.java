package app.settings;

import java.util.Arrays;

/**
 * The last place of the first settings page. It has no title of its own: the menu shows in its
 * place the playlist rules, media library, profiles, parental lock, service and backup pages, then the entries that
 * {@link ActionMenu#actionProvider} gives at the time.
 */
public final class SettingsItemsProvider extends ProviderOptions {
    public SettingsItemsProvider() {
        super(false, null, null, null, null, null, null, null, null, null, null, null,
                Arrays.asList(new ProviderPreferenceSpec(), new MainSettings(), new ProfileSettings(), new LockSettings(),
                        new ServiceSettings(), new BackupSettings()), null, null,
                false, null, DefaultSourceListProvider.INSTANCE, false, false, false, false, 4059135);
    }
}
