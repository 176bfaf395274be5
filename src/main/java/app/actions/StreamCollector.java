/*
 * Per-programme callback for a programme search. It either collects a matching entry as an Episode
 * in the shared results list or passes it straight to the filter. It returns 2 when
 * programGeneration has changed or the filter rejects an entry, and 1 otherwise.
 */
package app.actions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.content.Episode;

import app.epg3.Epg;



import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StreamCollector extends Lambda implements Function1 {
    public final int generation;
    public final List<String> names;
    public final Function1<Object, Boolean> filter;
    public final CopyOnWriteArrayList<Episode> results;

    public StreamCollector(int generation,
                    List<String> names,
                    Function1<Object, Boolean> filter,
                    CopyOnWriteArrayList<Episode> results) {
        super(1);
        this.generation = generation;
        this.names = names;
        this.filter = filter;
        this.results = results;
    }

    @Override // Function1
    public Object invoke(Object o) {
        Epg epg = (Epg) o;
        if (generation != SearchGeneration.programGeneration.get()) {
            return 2;
        }
        // The better of the title and subtitle match levels decides. Level 2 collects the entry,
        // level 1 sends it to the filter at once, and any other level collects it only if
        // matchesProgram accepts it. Title 0 with subtitle 2 gives 2.
        switch (Math.max(SearchGeneration.matchLevel(SearchGeneration.INSTANCE, names, epg.title), 
                SearchGeneration.matchLevel(SearchGeneration.INSTANCE, names, epg.subtitle))) {
            default:
                if (SearchGeneration.INSTANCE.matchesProgram(names, epg)) {
                    results.add(new Episode(epg));
                }
                break;
            case 1:
                if (!filter.invoke(new Episode(epg))) {
                    return 2;
                }
                break;
            case 2:
                results.add(new Episode(epg));
                break;
        }
        return 1;
    }
}
