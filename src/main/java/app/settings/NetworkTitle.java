/*
 * Title provider returning the localized cfg_network string, whatever ProviderContext is given.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class NetworkTitle extends Lambda<String> implements Function1<ProviderContext, String> {
    public static final NetworkTitle INSTANCE = new NetworkTitle();

    public NetworkTitle() {
        super(1);
    }

    @Override public String invoke(ProviderContext providerContext) {
        // Looked up afresh on each call.
        return OttApplication.getInstance().getString(R.string.cfg_network);
    }
}
