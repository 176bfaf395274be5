package app.settings;

import app.player3.OttApplication;
import gb.l_2;
import hb.i_2;
import wl.beast.reloaded.R;

public final class PreviewHeaderText extends i_2 implements l_2 {
    public static final PreviewHeaderText INSTANCE = new PreviewHeaderText();

    public PreviewHeaderText() {
        super(1);
    }

    @Override
    public final Object invoke(Object p_ProviderContext) {
        // Same resource as PreviewTitle, so both texts change together when that string is edited.
        return OttApplication.getInstance().getString(R.string.premium_fea_pre_vid);
    }
}
