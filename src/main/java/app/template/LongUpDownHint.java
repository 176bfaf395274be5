/*
 * Event-to-text function that ignores its event and returns the long up/down hint string. The
 * string is read from the app's resources through OttApplication on each call.
 */
package app.template;

import app.player3.OttApplication;
import events.Event;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class LongUpDownHint extends Lambda<String> implements Function1<Event, String> {

    public static final LongUpDownHint INSTANCE = new LongUpDownHint();

    @Override
    public final String invoke(Event event) {
        return OttApplication.getInstance().getString(R.string.hint_long_up_down);
    }

    public LongUpDownHint() {
        super(1);
    }
}
