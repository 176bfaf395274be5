package app.pairs;

import java.util.Collection;

import kotlin.Pair;

/** Builds option lists of (key, label) pairs, which callers turn into maps. */
public final class PairLists {
    private PairLists() {
    }

    /** Adds the pair (first, second) to the list. */
    public static void add(Object first, Object second, Collection list) {
        list.add(new Pair(first, second));
    }
}
