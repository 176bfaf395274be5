/*
 * Shared callback that casts its argument to Event, so any other type throws ClassCastException.
 * It then ignores the event and returns the application's localized long-OK-menu hint string.
 */
package app.template;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import events.Event;
import app.player3.OttApplication;

public final class OkMenuLabel extends Lambda implements Function1 {
    public static final OkMenuLabel instance = new OkMenuLabel();

    public OkMenuLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object event) {
        Event typedEvent = (Event) event;
        OttApplication app = OttApplication.getInstance();
        return app.getString(wl.beast.reloaded.R.string.hint_long_ok_menu);
    }
}
