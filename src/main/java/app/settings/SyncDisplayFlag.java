package app.settings;

import app.actions.TimeFormatter;
import gb.l_2;
import hb.i_2;
import wa.h_2;

/**
 * Change action for the 12-hour clock row. It copies the saved preference into
 * TimeFormatter.use12Hour.
 */
public final class SyncDisplayFlag extends i_2 implements l_2 {
    public static final SyncDisplayFlag INSTANCE = new SyncDisplayFlag();

    public SyncDisplayFlag() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Formatting elsewhere reads the static flag, not the preference, so it must be refreshed
        // after every change.
        TimeFormatter.use12Hour = Preferences.getBoolean(Preferences.use12HourClock, false, 1, null);
        return h_2.a;
    }
}
