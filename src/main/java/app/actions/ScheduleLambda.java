package app.actions;

import app.http.RequestScheduler;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Lambda capturing search queries and a callback. Increments the
 * generation counter, then schedules a CollectMatchesAction.
 */
public final class ScheduleLambda extends Lambda implements Function0 {

    public final List<String> items;
    public final Function1<Object, Boolean> filter;

    /** Constructs the lambda with the queries and callback. */
    public ScheduleLambda(List<String> queries, Function1<Object, Boolean> predicate) {
        super(0);
        this.items = queries;
        this.filter = predicate;
    }

    /** Increments the generation, then schedules the action after 500 ms. */
    @Override
    public Object invoke() {
        List<String> items = this.items;
        Function1<Object, Boolean> filter = this.filter;
        int gen = SearchGeneration.programGeneration.incrementAndGet();
        RequestScheduler.INSTANCE.scheduleDelayed(
                Integer.valueOf(500).longValue(), new CollectMatchesAction(gen, filter, items));
        return Unit.INSTANCE;
    }
}
