/*
 * Title provider returning the localized cfg_ban_bad_channels_qs string for any ProviderContext;
 * the argument is not read.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class BanBadChannelsTitle extends Lambda<String> implements Function1<ProviderContext, String> {
    public static final BanBadChannelsTitle INSTANCE = new BanBadChannelsTitle();

    public BanBadChannelsTitle() {
        super(1);
    }

    @Override public String invoke(ProviderContext providerContext) {
        // Resolved on every invocation, not stored.
        return OttApplication.getInstance().getString(R.string.cfg_ban_bad_channels_qs);
    }
}
