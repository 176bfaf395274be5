/*
 * Builds a mode choice map, ignoring the argument: an empty-string key labelled with the
 * by_default string, then one pair for each entry of ThemePalette.modeByName().
 */
package app.settings;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import wl.beast.reloaded.R;

public final class ByDefaultOptionsAlt extends Lambda implements Function1 {
    public static final ByDefaultOptionsAlt INSTANCE = new ByDefaultOptionsAlt();

    public ByDefaultOptionsAlt() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Map byDefault = Collections.singletonMap("", OttApplication.getInstance().getString(R.string.by_default));

        Map map = ThemePalette.modeByName();
        // The list holds exactly one pair per mode entry, so it is created with that capacity.
        ArrayList arrayList = new ArrayList(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Object key = entry.getKey();
            Object value = entry.getKey();
            arrayList.add(new Pair(key, value));
        }

        // The default entry is copied first and stays first in the returned map; a mode with the
        // key "" would overwrite its label.
        return MapsKt.plus(byDefault, MapsKt.toMap(arrayList));
    }
}
