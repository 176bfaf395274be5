/*
 * Orders display modes by physical height times 100 plus refresh rate, so height dominates: 1080
 * at 60 Hz scores 108060, above 720 at 120 Hz, which scores 72120.
 */
package app.settings;

import android.view.Display;

import app.http.JsonUtils;

import java.util.Comparator;

public final class DisplayModeComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        Display.Mode mode1 = (Display.Mode)obj;
        float res1 = ((float) mode1.getPhysicalHeight())* 100.0f + mode1.getRefreshRate();
        Display.Mode mode2 = (Display.Mode)obj2;
        return Float.compare(res1,
                (float) mode2.getPhysicalHeight() * 100.0f + mode2.getRefreshRate());
    }
}
