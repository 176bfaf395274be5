package app.browse2;

import app.lambda.LambdaBase;

import app.functions.Function1;

/**
 * Returns true for items the callbacks report as not selectable.
 */
public final class ItemFilter extends LambdaBase implements Function1<Object, Boolean> {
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
