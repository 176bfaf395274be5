/*
 * Shared predicate that returns true for channels not visible in the list; any argument that is
 * not a Channel throws ClassCastException.
 */
package app.actions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.content.Channel;



public final class UnfilteredPredicate extends Lambda implements Function1 {
    public static final UnfilteredPredicate INSTANCE = new UnfilteredPredicate();

    public UnfilteredPredicate() {
        super(1);
    }

    @Override // Function1
    public Object invoke(Object o) {
        return !((Channel) o).isVisibleInList();
    }
}
