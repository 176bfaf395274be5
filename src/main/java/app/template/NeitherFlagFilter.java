/*
 * Event predicate that is true only when both primaryFlag and secondaryFlag are false. An event
 * with either flag set is rejected.
 */
package app.template;

import events.Event;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NeitherFlagFilter extends Lambda<Boolean> implements Function1<Event, Boolean> {

    public static final NeitherFlagFilter INSTANCE = new NeitherFlagFilter();

    @Override
    public final Boolean invoke(Event event) {
        return !event.primaryFlag && !event.secondaryFlag;
    }

    public NeitherFlagFilter() {
        super(1);
    }
}
