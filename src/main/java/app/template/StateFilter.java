package app.template;

import app.actions.ChannelManager;
import events.Event;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Passes events only when ChannelManager reports a phone, whatever the event holds.
 */
public final class StateFilter extends Lambda<Boolean> implements Function1<Event, Boolean> {

    public static final StateFilter INSTANCE = new StateFilter();

    @Override
    public final Boolean invoke(Event event) {
        ChannelManager helper = ChannelManager.instance;
        return helper.hasPhone();
    }

    public StateFilter() {
        super(1);
    }
}
