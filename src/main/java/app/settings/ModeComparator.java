/*
 * Two-argument comparison function over Display.Mode values that returns a boxed Integer of -1, 0
 * or 1.
 */
package app.settings;

import android.view.Display;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ModeComparator extends Lambda implements Function2 {
    public static final ModeComparator INSTANCE = new ModeComparator();

    public ModeComparator() {
        super(2);
    }

    // Orders modes by width, then height, then refresh rate, largest first.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Display.Mode bm = (Display.Mode) obj;
        Display.Mode am = (Display.Mode) obj2;
        // Starts at 1, meaning the first mode sorts after the second. It drops to -1 only when the
        // first mode is wider, or equally wide and taller, or the same size with a higher refresh
        // rate.
        int i = 1;
        if (bm.getPhysicalWidth() <= am.getPhysicalWidth()) {
            if (bm.getPhysicalWidth() >= am.getPhysicalWidth()) {
                if (bm.getPhysicalHeight() <= am.getPhysicalHeight()) {
                    if (bm.getPhysicalHeight() >= am.getPhysicalHeight()) {
                        if (bm.getRefreshRate() > am.getRefreshRate()) {
                            i = -1;
                        } else if (!(bm.getRefreshRate() < am.getRefreshRate())) {
                            i = 0;
                        }
                    }
                } else {
                    i = -1;
                }
            }
        } else {
            i = -1;
        }
        return Integer.valueOf(i);
    }
}
