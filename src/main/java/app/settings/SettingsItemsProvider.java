package app.settings;

/**
 * The last place of the first settings page. It has no title of its own: the menu shows in its
 * place the entries that {@link ActionMenu#actionProvider} gives at the time.
 */
public final class SettingsItemsProvider extends ProviderOptions {
    public SettingsItemsProvider() {
        super(false, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                false, null, DefaultSourceListProvider.INSTANCE, false, false, false, false, 4063231);
    }
}
