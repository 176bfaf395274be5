/*
 * Turns the menu type table into a key-to-label map. Each triple's first element becomes the key,
 * and its third element, a Function0, is called to produce the label.
 */
package app.settings;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui2.PlayerMenuTypes;
import java.util.ArrayList;
import java.util.Iterator;

public final class MenuTypeOptions extends Lambda implements Function1 {
    public static final MenuTypeOptions INSTANCE = new MenuTypeOptions();

    public MenuTypeOptions() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;
        Iterable MENU_TYPES = PlayerMenuTypes.MENU_TYPES;
        ArrayList iteratorIndices = new ArrayList(CollectionsKt.collectionSizeOrDefault(MENU_TYPES, 10));
        Iterator iterator = MENU_TYPES.iterator();
        while (iterator.hasNext()) {
            Triple key = (Triple) iterator.next();
            // The label function runs on every invocation, so labels are produced afresh, and the
            // second triple element is not used here.
            Object val = ((Function0) key.getThird()).invoke();
            Pair pair2 = new Pair(key.getFirst(), val);
            iteratorIndices.add(pair2);
        }

        // If two triples share a first element, toMap keeps the later label at the earlier key's
        // position.
        return MapsKt.toMap(iteratorIndices);
    }
}
