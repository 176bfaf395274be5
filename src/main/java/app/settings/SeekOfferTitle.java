package app.settings;

import app.player3.OttApplication;
import functions.Function1;
import lambdas.LambdaBase;
import wl.beast.reloaded.R;

/**
 * Returns R.string.cfg_offer_to_seek_to_last_pos. Its item has a pref but no option map.
 */
public final class SeekOfferTitle extends LambdaBase implements Function1<ProviderContext, String> {
    public static final SeekOfferTitle INSTANCE = new SeekOfferTitle();

    public SeekOfferTitle() {
        super(1);
    }

    @Override public String invoke(ProviderContext providerContext) {
        return OttApplication.getInstance().getString(R.string.cfg_offer_to_seek_to_last_pos);
    }
}
