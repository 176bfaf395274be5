/*
 * Runs $action once for every channel in the set, then runs $onDone if it is not null.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.content.Channel;



import java.util.HashSet;


public final class ForEachAction extends Lambda implements Function0 {
    public final HashSet<Channel> $items;
    public final Function1<Channel, Unit> $action;
    public final Function0<Unit> $onDone;

    public ForEachAction(HashSet<Channel> hashSet, Function1<? super Channel, Unit> function1, Function0<Unit> function0) {
        super(0);
        this.$items = hashSet;
        this.$action = (Function1<Channel, Unit>) function1;
        this.$onDone = function0;
    }

    @Override
    public Object invoke() {
        Iterable items = this.$items;
        Function1<Channel, Unit> action = this.$action;
        // HashSet iteration order is unspecified, so the action must not depend on order. It must
        // not modify the set either, or the iterator throws ConcurrentModificationException.
        for (Object item : items) {
            ((Function1) action).invoke(item);
        }
        // $onDone runs once, after all items, and also when the set is empty.
        Function0<Unit> function0 = this.$onDone;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
