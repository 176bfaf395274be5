package app.settings;

import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class HideNoPosterDescription extends hb.i_2 implements gb.l_2 {

    public static final HideNoPosterDescription INSTANCE = new HideNoPosterDescription();

    public HideNoPosterDescription() {
        super(1);
    }

    /**
     * The label is read from resources on each call. The ProviderContext argument is only cast and
     * is never used.
     */
    @Override
    public final Object invoke(Object obj) {
        ProviderContext providerContext = (ProviderContext) obj;
        return OttApplication.getInstance().getString(R.string.no_not_show_poster);
    }
}
