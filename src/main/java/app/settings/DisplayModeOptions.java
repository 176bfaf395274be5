/*
 * Builds the choice map for a display-mode setting: each key and label is a width×height×refresh
 * string for one available mode, sorted by DisplayModeComparator and preceded by a "no" entry with
 * an empty key.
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
import java.util.Iterator;
import java.util.Map;

public final class DisplayModeOptions extends Lambda implements Function1 {
    public static final DisplayModeOptions INSTANCE = new DisplayModeOptions();

    @Override
    public Object invoke(Object arg) {
        ProviderContext host = (ProviderContext) arg;
        Map result;
        if (Build.VERSION.SDK_INT >= 23) {
            ArrayList modes = new ArrayList();
            // The null placeholder becomes the empty-key "no" entry, and it is counted in the size
            // check below.
            modes.add(null);
            modes.addAll(CollectionsKt.toList(CollectionsKt.sortedWith(
                    DisplayModeHelper.instance.getAvailableModes(host.activity), new DisplayModeComparator())));
            // Size 2 means exactly one real mode, which is reported as not supported; with zero
            // modes the size is 1, so the map holds only the "no" entry.
            if (modes.size() == 2) {
                result = Collections.singletonMap("", OttApplication.getInstance().getString(wl.beast.reloaded.R.string.not_supported_by_device));
            } else {
                ArrayList options = new ArrayList(CollectionsKt.collectionSizeOrDefault(modes, 10));
                Iterator<Display.Mode> iter = modes.iterator();
                while (iter.hasNext()) {
                    Display.Mode mode = iter.next();
                    Pair pair;
                    if (mode == null) {
                        String str = OttApplication.getInstance().getString(wl.beast.reloaded.R.string.no);
                        pair = new Pair("", str);
                    } else {
                        // Key and label are identical, for example 1920×1080×60.0, because the
                        // float refresh rate keeps its decimal; duplicate keys collapse in toMap,
                        // and the later entry wins.
                        pair = new Pair(mode.getPhysicalWidth() + "×" + mode.getPhysicalHeight() + "×" + mode.getRefreshRate(),
                                mode.getPhysicalWidth() + "×" + mode.getPhysicalHeight() + "×" + mode.getRefreshRate());
                    }
                    options.add(pair);
                }
                // toMap keeps insertion order, so the "no" entry comes first, followed by the
                // sorted modes.
                result = MapsKt.toMap(options);
            }
        } else {
            // Below API level 23 the map is empty.
            result = MapsKt.emptyMap();
        }
        return result;
    }

    public DisplayModeOptions() {
        super(1);
    }
}
