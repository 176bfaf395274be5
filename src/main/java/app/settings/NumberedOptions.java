package app.settings;

import app.player3.OttApplication;
import gb.l_2;
import hb.i_2;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import wl.beast.reloaded.R;

/**
 * Option map for the screen margins row. Key "0" means none, followed by numbered entries from the
 * range.
 */
public final class NumberedOptions extends i_2 implements l_2 {
    public static final NumberedOptions INSTANCE = new NumberedOptions();

    public NumberedOptions() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Map<String, String> singletonMap = Collections.singletonMap("0", OttApplication.getInstance().getString(R.string.no));
        // Each range value becomes an entry whose key and label are the same digits. For example,
        // 7 gives key "7" with label "7".
        lb.d_2 range = new lb.f_2(1, 25);
        ArrayList arrayList = new ArrayList<>(xa.g_2.A(range, 10));
        Iterator iterator = ((Iterable) range).iterator();
        while (((lb.e) iterator).hasNext()) {
            int value = ((xa.s_2) iterator).a();
            android.support.v4.media.c_2.e(String.valueOf(value), String.valueOf(value), arrayList);
        }
        return xa.w.F(singletonMap, arrayList);
    }
}
