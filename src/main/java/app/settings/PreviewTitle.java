package app.settings;

import app.player3.OttApplication;
import gb.l_2;
import hb.i_2;
import wl.beast.reloaded.R;

public final class PreviewTitle extends i_2 implements l_2 {
    public static final PreviewTitle INSTANCE = new PreviewTitle();

    public PreviewTitle() {
        super(1);
    }

    @Override
    public Object invoke(Object ProviderContext) {
        // Same string resource as PreviewHeaderText, looked up on every call rather than cached.
        return OttApplication.getInstance().getString(R.string.premium_fea_pre_vid);
    }
}
