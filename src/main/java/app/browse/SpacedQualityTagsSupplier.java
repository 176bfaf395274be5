/*
 * Supplies the eight quality tags, each with a leading space, in a fixed order. ChannelLoader uses
 * an entry's position as its quality rank when removing duplicates, so later entries such as "
 * orig" beat earlier ones such as " sd". The leading space lets a tag match only as a separate
 * word.
 */
package app.browse;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;


public final class SpacedQualityTagsSupplier extends Lambda implements Function0 {
    public static final SpacedQualityTagsSupplier INSTANCE = new SpacedQualityTagsSupplier();

    @Override
    public Object invoke() {
        Iterable iterable = Arrays.asList(new String[]{"sd", "hd", "hd 50fps", "fhd", "50fps", "uhd", "4k", "orig"});
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            list.add(" " + (String) iterator.next());
        }
        return list;
    }

    public SpacedQualityTagsSupplier() {
        super(0);
    }
}
