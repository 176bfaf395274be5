/*
 * Concatenates two lists of provider options: invoke takes a list and returns CollectionsKt.plus
 * of it and the stored items. The plus call builds a new list, so neither input list is changed.
 */
package app.player3;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.List;

import app.settings.ProviderOptions;
import app.strings.StringDecoder;

public final class ListFilter extends Lambda implements Function1 {

    public final List<ProviderOptions> items;

    public ListFilter(List<? extends ProviderOptions> list) {
        super(1);
        this.items = (List<ProviderOptions>) list;
    }

    /**
     * Calls CollectionsKt.plus with the passed list first and the stored items second.
     */
    @Override
    public Object invoke(Object obj) {
        // The argument must be a List, or the cast throws ClassCastException.
        List list = (List) obj;
        StringDecoder.decode(-5947257038063957560L);
        return CollectionsKt.plus(list, items);
    }
}
