/*
 * Runs a programme search over ContentIndex with StreamCollector gathering matches. It then hands
 * each collected episode to the filter, but only if the generation it started with is still
 * current. Channels are checked with UnfilteredPredicate.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.ContentIndex;
import app.content.Episode;
import app.player3.OttApplication;
import app.settings.SettingKeys;



import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;


public final class CollectMatchesAction extends Lambda implements Function0 {
    public final int generation;

    public final Function1<Object, Boolean> filter;
    public final List<String> names;

    public CollectMatchesAction(int generation, Function1<Object, Boolean> filter, List<String> names) {
        super(0);
        this.generation = generation;
        this.filter = filter;
        this.names = names;
    }

    @Override
    public Object invoke() {
        // CopyOnWriteArrayList lets the list be iterated while adds happen without a
        // ConcurrentModificationException.
        CopyOnWriteArrayList<Episode> results = new CopyOnWriteArrayList<>();
        ContentIndex index = ContentIndex.INSTANCE;
        UnfilteredPredicate unfiltered = UnfilteredPredicate.INSTANCE;
        // The minimum-duration option is applied only when sortPref is enabled and the application
        // reports itself busy.
        boolean applyMinDuration = SettingKeys.sortPref.isEnabled() && OttApplication.getInstance().isBusy();
        ContentIndex.dispatchFiltered(index,
                null,
                unfiltered,
                0,
                applyMinDuration,
                new StreamCollector(generation, names, filter, results),
                5);
        // A programmeGeneration that changed during the dispatch means a newer search replaced
        // this one, so its collected results are dropped.
        if (!results.isEmpty() && generation == SearchGeneration.programGeneration.get()) {
            for (Episode episode : results) {
                // The filter returning false stops delivery of the remaining episodes.
                if (!filter.invoke(episode)) {
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
