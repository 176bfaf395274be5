/*
 * Searches the catalog tree breadth-first for items matching the captured queries and hands each
 * match to the callback. The walk stops when the callback returns false, the queue empties or
 * SearchGeneration.currentGeneration moves past the captured generation. The queue is seeded with
 * the root's non-expandable children. Each dequeued node is tested first, then its children pass a
 * visibility filter before being queued, so a child that is filtered out hides its whole subtree.
 */
package app.actions;

import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;
import app.background.tasks.TaskScheduler;
import app.dlna.VodItem;
import app.http.RequestScheduler;
import app.settings.AppSettings;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Lambda capturing search queries, generation token, and a callback.
 * Walks the catalog breadth-first while the generation is still current;
 * items matching the queries are passed to the callback, and the walk
 * stops when the callback returns false.
 */
public final class CollectVisibleLambda extends Lambda implements Function0 {

    public final List<String> queries;
    public final int generation;
    public final Function1<Object, Boolean> predicate;

    /** Constructs the lambda with the query list, generation, and callback. */
    public CollectVisibleLambda(List<String> queries, int generation, Function1<Object, Boolean> predicate) {
        super(0);
        this.queries = queries;
        this.generation = generation;
        this.predicate = predicate;
    }

    /** Walks visible catalog items and reports the matching ones. */
    @Override
    public Object invoke() {
        SearchGeneration searchEngine = SearchGeneration.INSTANCE;
        List<String> queries = this.queries;
        int generation = this.generation;
        Function1<Object, Boolean> filter = this.predicate;
        // Read once per run; an empty array turns the source filter below off.
        int[] ids = TaskScheduler.startupTask.getActiveSourceIds();
        LinkedList list = new LinkedList();
        List<VodItem> items = TaskScheduler.mediaLibrary.root.children;
        ArrayList<VodItem> topLevel = new ArrayList<>();
        for (VodItem it : items) {
            if (!it.type.expandable) {
                topLevel.add(it);
            }
        }
        for (VodItem it2 : topLevel) {
            list.offer(it2);
        }
        // Adult items are shown only when the option is enabled and the cached hide flag is off
        boolean showAdult;
        // Decided once before the walk, so a settings change only affects the next run; the first
        // run also fills KidsModeCache from the stored setting.
        if (AppSettings.Companion.isAdultOptionEnabled()) {
            Boolean cached = app.kids.KidsModeCache.value;
            boolean adultHidden;
            if (cached != null) {
                adultHidden = cached;
            } else {
                adultHidden = AppSettings.getBoolean(AppSettings.AdultHidden, false, 1, null);
                app.kids.KidsModeCache.value = adultHidden;
            }
            showAdult = !adultHidden;
        } else {
            showAdult = false;
        }
        while (true) {
            VodItem node = (VodItem) list.poll();
            if (node != null) {
                // Checked before each node is tested, so starting a newer search abandons this
                // walk at the next dequeue without calling the callback again.
                if (generation != SearchGeneration.currentGeneration.get()) {
                    break;
                }
                // A node that does not match, or a match the callback accepts, still has its
                // children expanded.
                if ((searchEngine.matchesAny(queries, node.info.title) || searchEngine.matchesProgram(queries, node.info))
                        && !filter.invoke(node).booleanValue()) {
                    break;
                }

                List<VodItem> nodeChildren = node.children;
                ArrayList<VodItem> visible = new ArrayList<>();
                for (VodItem it5 : nodeChildren) {
                    boolean z3 = false;
                    if (!it5.type.expandable) {
                        if (TaskScheduler.mediaLibrary.isItemHidden(it5)) {
                            continue;
                        }
                    } else {
                        continue;
                    }
                    int value = it5.index;
                    // Index 0 bypasses the source filter; otherwise the index must be one of the
                    // active ids, e.g. ids {3, 7} keep index 7 and drop index 5.
                    if (value != 0) {
                        if (ids.length != 0) {
                            if (!ArraysKt.contains(ids, value)) {
                                continue;
                            }
                        }
                    }
                    if (!it5.hidden) {
                        long j3 = it5.sortOrder;
                        // Children whose sortOrder lies before the corrected current time are
                        // dropped: with now 2000, offset -500 and sortOrder 1000, the test 1000 >=
                        // 1500 fails.
                        if (j3 >= System.currentTimeMillis() + RequestScheduler.clockOffsetMs) {
                            if (showAdult || !it5.adult) {
                                z3 = true;
                            }
                        }
                    }
                    if (z3) {
                        visible.add(it5);
                    }
                }
                for (VodItem child : visible) {
                    list.offer(child);
                }
            } else {
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
