/*
 * Event-to-text function that ignores its event and returns the long-tap hint string. The string
 * is looked up through the OttApplication instance on every call.
 */
package app.template;

import app.player3.OttApplication;
import events.Event;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class LongTapHint extends Lambda<String> implements Function1<Event, String> {

    public static final LongTapHint INSTANCE = new LongTapHint();

    @Override
    public final String invoke(Event event) {
        return OttApplication.getInstance().getString(R.string.hint_long_tap);
    }

    public LongTapHint() {
        super(1);
    }
}
