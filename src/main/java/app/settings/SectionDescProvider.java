package app.settings;

import app.player3.OttApplication;
import gb.l_2;
import hb.i_2;
import wl.beast.reloaded.R;

public final class SectionDescProvider extends i_2 implements l_2 {
    public static final SectionDescProvider INSTANCE = new SectionDescProvider();

    public SectionDescProvider() {
        super(1);
    }

    /**
     * Returns the localized section description on every call; the context is not read.
     */
    @Override
    public Object invoke(Object value) {
        ProviderContext context = (ProviderContext) value;
        return OttApplication.getInstance().getString(R.string.cfg_section_desc);
    }
}
