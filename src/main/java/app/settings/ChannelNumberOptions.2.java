package app.settings;

import java.util.ArrayList;
import java.util.Iterator;

import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class ChannelNumberOptions extends hb.i_2 implements gb.l_2 {

    public static final ChannelNumberOptions INSTANCE = new ChannelNumberOptions();

    public ChannelNumberOptions() {
        super(1);
    }

    /**
     * Options run from -1 to 20. Key "-1" gets the auto-detected label and key "0" gets the "no"
     * label; all other values show their own number. Keys always stay numeric text.
     */
    @Override
    public final Object invoke(Object obj) {
        ProviderContext providerContext = (ProviderContext) obj;
        lb.d_2 range = new lb.f_2(-1, 20);
        ArrayList arrayList = new ArrayList(xa.g_2.A(range, 10));
        Iterator it = ((Iterable) range).iterator();
        while (((lb.e) it).hasNext()) {
            int intValue = ((xa.s_2) it).a();
            arrayList.add(intValue != -1 ? intValue != 0 ? new wa.c_2(String.valueOf(intValue), String.valueOf(intValue)) : new wa.c_2("0", OttApplication.getInstance().getString(R.string.no)) : new wa.c_2("-1", OttApplication.getInstance().getString(R.string.auto_detected)));
        }
        return xa.w.J(arrayList);
    }
}
