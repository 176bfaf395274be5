/*
 * Gives an Episode's display title as the key buildSetGroups folds by in groupAndSummarize; a
 * non-Episode argument fails the cast.
 */
package app.browse2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.content.Episode;

public final class ItemIdSelector extends Lambda<String> implements Function1<Object, String> {
    public static final ItemIdSelector INSTANCE = new ItemIdSelector();

    @Override
    public final String invoke(Object it) {
        return ((Episode) it).getDisplayTitle();
    }

    public ItemIdSelector() {
        super(1);
    }
}
