package app.settings;

import wl.beast.reloaded.R;

/**
 * Title of the search settings root. It reuses the general menu_settings string.
 */
public final class SearchSettingsTitle extends hb.Lambda implements gb.Function1 {
    public static final SearchSettingsTitle INSTANCE = new SearchSettingsTitle();

    @Override // gb.Function1
    public Object invoke(Object obj) {
        ProviderContext providerContext = (ProviderContext) obj;
        return app.player3.OttApplication.getInstance().getString(R.string.menu_settings);
    }

    public SearchSettingsTitle() {
        super(1);
    }
}
