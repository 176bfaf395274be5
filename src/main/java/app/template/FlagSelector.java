/*
 * Event predicate that returns the event's primaryFlag unchanged. It ignores secondaryFlag and is
 * the inverse of NotFlagFilter.
 */
package app.template;

import events.Event;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FlagSelector extends Lambda<Boolean> implements Function1<Event, Boolean> {

    public static final FlagSelector INSTANCE = new FlagSelector();

    @Override
    public final Boolean invoke(Event event) {
        return event.primaryFlag;
    }

    public FlagSelector() {
        super(1);
    }
}
