/*
 * Predicate that is true for any Event whose primaryFlag is false, whatever secondaryFlag holds.
 */
package app.template;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import events.Event;

public final class UnmarkedFilter extends Lambda implements Function1 {
    public static final UnmarkedFilter INSTANCE = new UnmarkedFilter();

    @Override
    public Object invoke(Object obj) {
        Event it = (Event) obj;
        return Boolean.valueOf(!it.primaryFlag);
    }

    public UnmarkedFilter() {
        super(1);
    }
}
