package app.settings;

import app.player3.OttApplication;
import gb.l_2;
import hb.i_2;
import wa.c_2;
import wl.beast.reloaded.R;
import xa.w;

public final class TvGuideOptionsProvider extends i_2 implements l_2 {
    public static final TvGuideOptionsProvider INSTANCE = new TvGuideOptionsProvider();

    public TvGuideOptionsProvider() {
        super(1);
    }

    /**
     * Keys "no", "top" and "bottom" are paired with localized labels, kept in that order.
     */
    @Override
    public Object invoke(Object value) {
        ProviderContext context = (ProviderContext) value;
        c_2[] pairArr = new c_2[3];
        pairArr[0] = new c_2<>("no", OttApplication.getInstance().getString(R.string.do_not_show));
        pairArr[1] = new c_2<>("top", OttApplication.getInstance().getString(R.string.on_top));
        pairArr[2] = new c_2<>("bottom", OttApplication.getInstance().getString(R.string.on_bottom));
        return w.C(pairArr);
    }
}
