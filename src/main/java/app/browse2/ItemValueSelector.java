/*
 * Gives an Episode's display title, used by loadItems to fold a channel's programs by title; a
 * non-Episode argument fails the cast.
 */
package app.browse2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.content.Episode;

public final class ItemValueSelector extends Lambda<String> implements Function1<Object, String> {
    public static final ItemValueSelector INSTANCE = new ItemValueSelector();

    @Override
    public final String invoke(Object it) {
        return ((Episode) it).getDisplayTitle();
    }

    public ItemValueSelector() {
        super(1);
    }
}
