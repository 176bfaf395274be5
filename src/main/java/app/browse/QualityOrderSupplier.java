package app.browse;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


import java.util.Arrays;


/**
 * Quality labels without a leading space, longest first, including combined forms such as
 * "hd 50 orig".
 */
public final class QualityOrderSupplier extends Lambda implements Function0 {
    public static final QualityOrderSupplier INSTANCE = new QualityOrderSupplier();

    @Override
    public Object invoke() {
        return CollectionsKt.toList(CollectionsKt.sortedWith(Arrays.asList(new String[]{"sd", "hd", "hd 50", "hd orig", "hd 50 orig", "fhd", "uhd", "4k", "orig"}), new TagLengthComparator<>(true)));
    }

    public QualityOrderSupplier() {
        super(0);
    }
}
