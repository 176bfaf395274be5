package app.settings;

import app.player3.OttApplication;
import gb.l_2;
import hb.i_2;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import wa.c_2;
import xa.w;

public final class BitrateLabelMap extends i_2 implements l_2 {

    public static final BitrateLabelMap INSTANCE = new BitrateLabelMap();

    public BitrateLabelMap() {
        super(1);
    }

    /**
     * Turns AppSettings.codecLabels into key and label pairs in the map's iteration order. An
     * empty map yields an empty result.
     */
    @Override
    public final Object invoke(Object obj) {
        Map<String, c_2<Integer, Integer>> map = AppSettings.codecLabels;
        ArrayList arrayList = new ArrayList(map.size());
        Iterator it = map.entrySet().iterator();
        // Pairs each key with the text of its label resource, or an empty text when it has none
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String str = (String) entry.getKey();
            c_2 pair = (c_2) entry.getValue();
            // Only field f of the pair is read here.
            int intValue = ((Number) pair.f).intValue();
            Object label = intValue == 0 ? "" : OttApplication.getInstance().getString(intValue);
            arrayList.add(new c_2(str, label));
        }
        return w.J(arrayList);
    }

}
