/*
 * Orders Display.Mode values ascending by refresh rate times physical pixel count, so 1920×1080 at
 * 60 fps scores 124416000. Both arguments must be Display.Mode or the casts fail.
 */
package player2;

import android.view.Display;

import app.http.JsonUtils;

import java.util.Comparator;

public final class DisplayModeComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        Display.Mode m1 = (Display.Mode) a;
        Float v1 = Float.valueOf(m1.getRefreshRate() * (float) (m1.getPhysicalWidth() * m1.getPhysicalHeight()));

        Display.Mode m2 = (Display.Mode) b;
        Float v2 = Float.valueOf(m2.getRefreshRate() * (float) (m2.getPhysicalWidth() * m2.getPhysicalHeight()));

        return kotlin.comparisons.ComparisonsKt.compareValues(v1, v2);
    }
}
