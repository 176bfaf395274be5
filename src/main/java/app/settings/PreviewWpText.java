package app.settings;

import app.player3.OttApplication;
import gb.l_2;
import hb.i_2;
import wl.beast.reloaded.R;

public final class PreviewWpText extends i_2 implements l_2 {
    public static final PreviewWpText INSTANCE = new PreviewWpText();

    public PreviewWpText() {
        super(1);
    }

    @Override
    public final Object invoke(Object p_ProviderContext) {
        // Label for the AppSettings.PREVIEW_WP item, resolved anew on each call.
        return OttApplication.getInstance().getString(R.string.premium_fea_pre_vid_wp);
    }
}
