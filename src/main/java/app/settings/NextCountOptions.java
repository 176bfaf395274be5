package app.settings;

import java.util.ArrayList;
import java.util.Iterator;

public final class NextCountOptions extends hb.i_2 implements gb.l_2 {

    public static final NextCountOptions INSTANCE = new NextCountOptions();

    public NextCountOptions() {
        super(1);
    }

    /**
     * Builds one option for each value from 0 to 20, with the number's text as both key and label.
     * There is no -1 or special 0 label, unlike ChannelNumberOptions.
     */
    @Override
    public final Object invoke(Object obj) {
        ProviderContext providerContext = (ProviderContext) obj;
        lb.d_2 range = new lb.f_2(0, 20);
        ArrayList arrayList = new ArrayList(xa.g_2.A(range, 10));
        Iterator it = ((Iterable) range).iterator();
        while (((lb.e) it).hasNext()) {
            int intValue = ((xa.s_2) it).a();
            android.support.v4.media.c_2.e(String.valueOf(intValue), String.valueOf(intValue), arrayList);
        }
        return xa.w.J(arrayList);
    }
}
