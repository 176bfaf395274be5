/*
 * Copies the use12HourClock preference into the static TimeFormatter.use12Hour flag, so formatting
 * follows the toggle only once this has run; returns Unit.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.actions.TimeFormatter;

public final class SyncDisplayFlag extends Lambda implements Function1 {
    public static final SyncDisplayFlag INSTANCE = new SyncDisplayFlag();

    public SyncDisplayFlag() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        TimeFormatter.use12Hour = Preferences.getBoolean(Preferences.use12HourClock, false, 1, null);
        return Unit.INSTANCE;
    }
}
