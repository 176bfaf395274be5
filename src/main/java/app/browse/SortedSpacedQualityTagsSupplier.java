package app.browse;

import collections.CollectionUtils;
import collections.ListUtils;

import functions.Function0;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import runtime.LambdaBase;

/**
 * Same tags as SpacedQualityTagsSupplier, sorted by Hash. Duplicate removal uses this order to
 * pick which overlapping tag ends a name, not to rank quality.
 */
public final class SortedSpacedQualityTagsSupplier extends LambdaBase implements Function0 {
    public static final SortedSpacedQualityTagsSupplier INSTANCE = new SortedSpacedQualityTagsSupplier();

    @Override
    public Object invoke() {
        Iterable iterable = Arrays.asList(new String[]{"sd", "hd", "hd 50fps", "fhd", "50fps", "uhd", "4k", "orig"});
        ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            list.add(" " + (String) iterator.next());
        }
        return ListUtils.sortedWith(list, new Hash<>());
    }

    public SortedSpacedQualityTagsSupplier() {
        super(0);
    }
}
