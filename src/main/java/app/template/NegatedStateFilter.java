package app.template;

import app.actions.ChannelManager;
import events.Event;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Passes events only when ChannelManager reports no phone. It is the inverse of StateFilter.
 */
public final class NegatedStateFilter extends Lambda<Boolean> implements Function1<Event, Boolean> {

    public static final NegatedStateFilter INSTANCE = new NegatedStateFilter();

    @Override
    public final Boolean invoke(Event event) {
        ChannelManager helper = ChannelManager.instance;
        return !helper.hasPhone();
    }

    public NegatedStateFilter() {
        super(1);
    }
}
