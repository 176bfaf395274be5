/*
 * Event predicate that returns the negation of primaryFlag and is the inverse of FlagSelector.
 * secondaryFlag plays no part.
 */
package app.template;

import events.Event;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NotFlagFilter extends Lambda<Boolean> implements Function1<Event, Boolean> {

    public static final NotFlagFilter INSTANCE = new NotFlagFilter();

    @Override
    public final Boolean invoke(Event event) {
        return !event.primaryFlag;
    }

    public NotFlagFilter() {
        super(1);
    }
}
