/*
 * Title provider returning the localized cfg_offer_to_seek_to_last_pos string for any
 * ProviderContext, without reading it.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class SeekOfferTitle extends Lambda<String> implements Function1<ProviderContext, String> {
    public static final SeekOfferTitle INSTANCE = new SeekOfferTitle();

    public SeekOfferTitle() {
        super(1);
    }

    @Override public String invoke(ProviderContext providerContext) {
        // Resolved on each call.
        return OttApplication.getInstance().getString(R.string.cfg_offer_to_seek_to_last_pos);
    }
}
