package app.settings;

import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class TransparencyDescription extends hb.i_2 implements gb.l_2 {

    public static final TransparencyDescription INSTANCE = new TransparencyDescription();

    public TransparencyDescription() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ProviderContext providerContext = (ProviderContext) obj;
        StringBuilder builder = new StringBuilder();
        OttApplication ottApplication = OttApplication.NONE;
        return ResourceStrings.appendWithSuffix(R.string.cfg_tv_guide_transparency, builder, '\u2026');
    }
}
