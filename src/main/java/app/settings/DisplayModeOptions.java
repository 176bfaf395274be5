package app.settings;

import android.os.Build;
import android.view.Display;

import app.player3.OttApplication;
import player2.DisplayModeHelper;
import lambdas.LambdaBase;
import functions.Function1;
import basics.Pair2;
import collections.CollectionUtils;
import collections.Dispatcher;
import collections.ListUtils;
import collections.ListUtils2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

/**
 * Builds the choices for a display mode setting. A leading "no" entry has an empty key, and every
 * other entry uses "width×height×refreshRate" as both key and label.
 */
public final class DisplayModeOptions extends LambdaBase implements Function1 {
    public static final DisplayModeOptions INSTANCE = new DisplayModeOptions();

    @Override
    public Object invoke(Object arg) {
        ProviderContext host = (ProviderContext) arg;
        Map result;
        // Display.Mode and its getters need API 23. Older devices get an empty map, not a "not
        // supported" entry.
        if (Build.VERSION.SDK_INT >= 23) {
            ArrayList modes = new ArrayList();
            // The null placeholder turns into the "no" choice. It must go in before the sorted
            // modes so it stays first.
            modes.add(null);
            modes.addAll(ListUtils.toList(ListUtils.sortedWith(
                    DisplayModeHelper.instance.getAvailableModes(host.activity), new DisplayModeComparator())));
            // Size 2 means the device reports exactly one mode plus the placeholder, so there is
            // nothing to switch between. With no modes at all, only "no" is offered.
            if (modes.size() == 2) {
                result = Collections.singletonMap("", OttApplication.getInstance().getString(wl.beast.reloaded.R.string.not_supported_by_device));
            } else {
                ArrayList options = new ArrayList(CollectionUtils.collectionSize(modes, 10));
                Iterator<Display.Mode> iter = modes.iterator();
                while (iter.hasNext()) {
                    Display.Mode mode = iter.next();
                    Pair2 pair;
                    if (mode == null) {
                        String str = OttApplication.getInstance().getString(wl.beast.reloaded.R.string.no);
                        pair = new Pair2("", str);
                    } else {
                        // Float concatenation keeps the decimal, so 1920, 1080 and 60f give
                        // "1920×1080×60.0".
                        pair = new Pair2(mode.getPhysicalWidth() + "×" + mode.getPhysicalHeight() + "×" + mode.getRefreshRate(),
                                mode.getPhysicalWidth() + "×" + mode.getPhysicalHeight() + "×" + mode.getRefreshRate());
                    }
                    options.add(pair);
                }
                result = ListUtils2.toMap(options);
            }
        } else {
            result = Dispatcher.EMPTY_MAP;
        }
        return result;
    }

    public DisplayModeOptions() {
        super(1);
    }
}
