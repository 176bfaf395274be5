/*
 * Walks a set of VOD items in iteration order and asks WatchHistory.findDefault about each one. It
 * returns the boxed index of the first item with no result, or -1 when every item has one or the
 * set is empty.
 */
package app.channelmenu;

import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.settings.StringUtils;
import app.dlna.VodItem;
import app.history.WatchHistory;

import java.util.Iterator;
import java.util.LinkedHashSet;

public final class FirstMatchIndexFinder extends Lambda implements Function0 {
    public final LinkedHashSet<VodItem> items;

    public FirstMatchIndexFinder(LinkedHashSet<VodItem> linkedHashSet) {
        super(0);
        this.items = linkedHashSet;
    }

    // index of the first item for which the lookup yields null, or -1
    @Override
    public Object invoke() {
        int index = 0;
        Iterator iterator = ((Iterable) this.items).iterator();
        while (iterator.hasNext()) {
            // The next index is computed before the check, so after the int passes
            // Integer.MAX_VALUE it wraps negative and the next pass throws instead of returning a
            // bad index.
            int nextIndex = index + 1;
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            IndexedValue vods = new IndexedValue<>(index, iterator.next());
            if (WatchHistory.findDefault(WatchHistory.INSTANCE, (VodItem) vods.getValue(), null, 2) == null) {
                return vods.getIndex();
            }
            index = nextIndex;
        }
        return -1;
    }
}
