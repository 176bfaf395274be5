package app.browse;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;


/**
 * Same tags as SpacedQualityTagsSupplier, shortest first, as ChannelLoader reads them from the
 * end. Duplicate removal uses this order to pick which overlapping tag ends a name, not to rank
 * quality.
 */
public final class SortedSpacedQualityTagsSupplier extends Lambda implements Function0 {
    public static final SortedSpacedQualityTagsSupplier INSTANCE = new SortedSpacedQualityTagsSupplier();

    @Override
    public Object invoke() {
        Iterable iterable = Arrays.asList(new String[]{"sd", "hd", "hd 50fps", "fhd", "50fps", "uhd", "4k", "orig"});
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            list.add(" " + (String) iterator.next());
        }
        return CollectionsKt.sortedWith(list, new TagLengthComparator<>(false));
    }

    public SortedSpacedQualityTagsSupplier() {
        super(0);
    }
}
