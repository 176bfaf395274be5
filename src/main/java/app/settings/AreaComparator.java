/*
 * Orders Display.Mode values by physical pixel area, smallest first, for sorting lists of display
 * modes.
 */
package app.settings;

import android.view.Display;

import java.util.Comparator;

import app.http.JsonUtils;

public final class AreaComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        Display.Mode bm = (Display.Mode) t;
        Display.Mode am = (Display.Mode) t2;
        // Area is width times height, so 1920x1080 gives 2073600; a rotated 1080x1920 has the same
        // area and compares as 0.
        return kotlin.comparisons.ComparisonsKt.compareValues(Integer.valueOf((bm.getPhysicalHeight() * bm.getPhysicalWidth())), Integer.valueOf((am.getPhysicalWidth() * am.getPhysicalHeight())));
    }
}
