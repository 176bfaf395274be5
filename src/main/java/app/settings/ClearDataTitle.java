/*
 * Supplies the title of the clear-downloaded-data item in EpgSettings. The string resource is read
 * on each call, and the context is not consulted.
 */
package app.settings;

import app.player3.OttApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class ClearDataTitle extends Lambda<String> implements Function1<ProviderContext, String> {
    public static final ClearDataTitle INSTANCE = new ClearDataTitle();

    public ClearDataTitle() {
        super(1);
    }

    @Override
    public String invoke(ProviderContext providerContext) {
        return OttApplication.getInstance().getString(R.string.clear_downloaded_data);
    }
}
