package app.settings;

import android.content.Context;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class StreamQualityOptions extends hb.i_2 implements gb.l_2 {
    public static final StreamQualityOptions INSTANCE = new StreamQualityOptions();

    public StreamQualityOptions() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;
        wa.c_2[] pair2Array = new wa.c_2[3];

        Context context = OttApplication.NONE.getInstance();
        String string = context.getString(R.string.do_not_show);

        // The keys "no", "hd" and "num" identify the choices. Only the first label is localized;
        // the other two are fixed sample formats.
        pair2Array[0] = new wa.c_2("no", string);
        pair2Array[1] = new wa.c_2("hd", "SD / HD / FHD…");
        pair2Array[2] = new wa.c_2("num", "704×576 / 1280×800 / 1080p …");


        Object val = xa.w.C(pair2Array);
        return val;
    }
}
