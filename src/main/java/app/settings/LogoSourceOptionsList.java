package app.settings;

import app.player3.OttApplication;
import gb.l_2;
import hb.i_2;
import wa.c_2;
import wl.beast.reloaded.R;
import xa.w;

public final class LogoSourceOptionsList extends i_2 implements l_2 {
    public static final LogoSourceOptionsList INSTANCE = new LogoSourceOptionsList();

    public LogoSourceOptionsList() {
        super(1);
    }

    @Override
    public Object invoke(Object ProviderContext) {
        // Five options in this order. The keys are fixed strings and must stay stable. Only the
        // labels come from resources, looked up on every call.
        return w.C(new c_2[] {
            new c_2("no",   OttApplication.getInstance().getString(R.string.do_not_show)),
            new c_2("auto", OttApplication.getInstance().getString(R.string.choose_auto)),
            new c_2("prov", OttApplication.getInstance().getString(R.string.cfg_logo_from_provider)),
            new c_2("file", OttApplication.getInstance().getString(R.string.cfg_logo_from_file)),
            new c_2("epg",  OttApplication.getInstance().getString(R.string.cfg_logo_from_epg))
        });
    }

}
