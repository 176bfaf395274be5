package app.settings;

import app.player3.OttApplication;
import gb.l_2;
import hb.i_2;
import wl.beast.reloaded.R;

public final class TvGuideConfigLabelProvider extends i_2 implements l_2 {
    public static final TvGuideConfigLabelProvider INSTANCE = new TvGuideConfigLabelProvider();

    public TvGuideConfigLabelProvider() {
        super(1);
    }

    /**
     * Returns the localized TV guide config label on every call; the context is not read.
     */
    @Override
    public Object invoke(Object value) {
        ProviderContext context = (ProviderContext) value;
        return OttApplication.getInstance().getString(R.string.menu_tv_guide_cfg);
    }
}
