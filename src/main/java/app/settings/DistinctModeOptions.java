/*
 * Builds the choice map for a resolution setting from the host activity's display modes: it keeps
 * one mode per pixel area, orders them with AreaComparator and puts a "no" entry with an empty key
 * first.
 */
package app.settings;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.os.Build;
import android.view.Display;

import app.player3.OttApplication;
import player2.DisplayModeHelper;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class DistinctModeOptions extends Lambda implements Function1 {
    public static final DistinctModeOptions INSTANCE = new DistinctModeOptions();

    @Override
    public Object invoke(Object arg) {
        ProviderContext host = (ProviderContext) arg;
        Map result;
        if (Build.VERSION.SDK_INT >= 23) {
            ArrayList modes = new ArrayList();
            // The null placeholder becomes the "no" entry and counts toward the size check below.
            modes.add(null);
            Iterable available = DisplayModeHelper.instance.getAvailableModes(host.activity);
            HashSet areas = new HashSet();
            ArrayList filtered = new ArrayList();
            Iterator iter = available.iterator();
            while (iter.hasNext()) {
                Object element = iter.next();
                Display.Mode mode = (Display.Mode) element;
                // Area is width times height, and the first mode seen for an area is kept, so
                // 1920×1080 at 50 Hz and at 60 Hz collapse to whichever one the helper listed
                // first.
                if (areas.add(mode.getPhysicalWidth() * mode.getPhysicalHeight())) {
                    filtered.add(element);
                }
            }
            List sorted = CollectionsKt.sortedWith(filtered, new AreaComparator());
            modes.addAll(CollectionsKt.toList(sorted));
            // Size 2 means a single distinct resolution, which is reported as not supported; with
            // no modes the map holds only the "no" entry.
            if (modes.size() == 2) {
                result = Collections.singletonMap("", OttApplication.getInstance().getString(wl.beast.reloaded.R.string.not_supported_by_device));
            } else {
                ArrayList options = new ArrayList(CollectionsKt.collectionSizeOrDefault(modes, 10));
                Iterator<Display.Mode> iter2 = modes.iterator();
                while (iter2.hasNext()) {
                    Display.Mode mode = iter2.next();
                    Pair pair;
                    if (mode == null) {
                        String str = OttApplication.getInstance().getString(wl.beast.reloaded.R.string.no);
                        pair = new Pair("", str);
                    } else {
                        // The refresh rate is left out, so keys read like 3840×2160, and they stay
                        // unique because the area filter already removed repeated sizes.
                        pair = new Pair(mode.getPhysicalWidth() + "×" + mode.getPhysicalHeight(),
                                mode.getPhysicalWidth() + "×" + mode.getPhysicalHeight());
                    }
                    options.add(pair);
                }
                // toMap keeps insertion order, so the "no" entry precedes the sorted resolutions.
                result = MapsKt.toMap(options);
            }
        } else {
            // Below API level 23 the map is empty.
            result = MapsKt.emptyMap();
        }
        return result;
    }

    public DistinctModeOptions() {
        super(1);
    }
}
