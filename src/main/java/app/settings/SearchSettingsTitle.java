/*
 * Title of the SearchSettings root group; it returns the generic settings menu string from
 * resources, looked up on every call, and never reads the context.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class SearchSettingsTitle extends Lambda implements Function1 {
    public static final SearchSettingsTitle INSTANCE = new SearchSettingsTitle();

    @Override // Function1
    public Object invoke(Object obj) {
        ProviderContext providerContext = (ProviderContext) obj;
        return app.player3.OttApplication.getInstance().getString(R.string.menu_settings);
    }

    public SearchSettingsTitle() {
        super(1);
    }
}
