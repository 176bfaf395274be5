package app.settings;

import app.player3.OttApplication;
import gb.l_2;
import hb.i_2;
import wl.beast.reloaded.R;

public final class TvGuideTransparencyLabelProvider extends i_2 implements l_2 {
    public static final TvGuideTransparencyLabelProvider INSTANCE = new TvGuideTransparencyLabelProvider();

    public TvGuideTransparencyLabelProvider() {
        super(1);
    }

    /**
     * Returns the localized TV guide transparency label on every call; the context argument is not
     * read.
     */
    @Override
    public Object invoke(Object value) {
        ProviderContext context = (ProviderContext) value;
        return OttApplication.getInstance().getString(R.string.cfg_tv_guide_transparency);
    }
}
