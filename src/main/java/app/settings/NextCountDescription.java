package app.settings;

import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class NextCountDescription extends hb.i_2 implements gb.l_2 {

    public static final NextCountDescription INSTANCE = new NextCountDescription();

    public NextCountDescription() {
        super(1);
    }

    /**
     * The text is looked up on every call, not cached. The argument must be a ProviderContext or
     * null and is never read.
     */
    @Override
    public final Object invoke(Object obj) {
        ProviderContext providerContext = (ProviderContext) obj;
        return OttApplication.getInstance().getString(R.string.cfg_next_n_desc);
    }
}
