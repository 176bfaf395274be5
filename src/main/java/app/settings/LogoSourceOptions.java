package app.settings;

import app.player3.OttApplication;
import gb.l_2;
import hb.i_2;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import wa.c_2;
import xa.w;

/**
 * Builds the CODEC options from AppSettings.codecNames, in that map's iteration order.
 */
public final class LogoSourceOptions extends i_2 implements l_2 {
    public static final LogoSourceOptions INSTANCE = new LogoSourceOptions();

    public LogoSourceOptions() {
        super(1);
    }

    @Override
    public final Object invoke(Object p_ProviderContext) {
        Map<String, Integer> map = AppSettings.codecNames;
        // Sized to the map, since exactly one entry is added per mapping. An empty map yields an
        // empty list.
        ArrayList arrayList = new ArrayList(map.size());
        Iterator<Map.Entry<String, Integer>> it = map.entrySet().iterator();
        c_2 pVar = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Map.Entry entry = (Map.Entry) it.next();
            String str = (String) entry.getKey();

            // A null value in the map makes this unboxing throw NullPointerException.
            int i = (Integer)entry.getValue();
            // 0 means no string resource: empty label
            if (i == 0) {
                pVar =  new c_2(str, "");
            } else {
                pVar =  new c_2(str, OttApplication.getInstance().getString(i));
            }
            arrayList.add(pVar);
        }
        return w.J(arrayList);
    }
}
