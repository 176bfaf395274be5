/*
 * Predicate that is true only when an Event has neither primaryFlag nor secondaryFlag set; false
 * if either is set.
 */
package app.template;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import events.Event;

public final class UnflaggedFilter extends Lambda implements Function1 {
    public static final UnflaggedFilter INSTANCE = new UnflaggedFilter();

    @Override
    public Object invoke(Object obj) {
        Event entry = (Event) obj;
        return Boolean.valueOf((entry.primaryFlag || entry.secondaryFlag) ? false : true);
    }

    public UnflaggedFilter() {
        super(1);
    }
}
