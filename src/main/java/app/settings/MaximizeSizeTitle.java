package app.settings;

import app.player3.OttApplication;

/**
 * Title callback returning the localized studio maximize size string. It ignores its context.
 */
public final class MaximizeSizeTitle extends hb.i_2 implements gb.l_2 {
    public static final MaximizeSizeTitle INSTANCE = new MaximizeSizeTitle();

    @Override
    public Object invoke(Object obj) {
        ProviderContext providerContext = (ProviderContext) obj;
        OttApplication application = OttApplication.NONE;
        return OttApplication.getInstance().getString(wl.beast.reloaded.R.string.cfg_studio_maximize_size);
    }

    public MaximizeSizeTitle() {
        super(1);
    }
}
