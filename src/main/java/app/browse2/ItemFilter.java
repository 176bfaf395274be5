/*
 * Predicate handed to SearchPanel's GridController that returns true exactly for items the panel's
 * callbacks report as not selectable.
 */
package app.browse2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;



public final class ItemFilter extends Lambda<Boolean> implements Function1<Object, Boolean> {
    public final SearchPanel panel;

    public ItemFilter(SearchPanel panel) {
        super(1);
        this.panel = panel;
    }

    @Override
    public Boolean invoke(Object o) {
        return !panel.callbacks.isSelectable(o);
    }
}
