package app.browse2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


/**
 * Passed to bindFocusAction, so focusing an item hands that item to the row's onFocusItem.
 */
public final class RefreshAction extends Lambda<Unit> implements Function0<Unit> {
    public final JustStartedRow row;
    public final Object item;

    public RefreshAction(JustStartedRow justStartedRow, Object obj) {
        super(0);
        this.row = justStartedRow;
        this.item = obj;
    }

    @Override // Function0
    public Unit invoke() {
        this.row.onFocusItem.invoke(this.item);
        return Unit.INSTANCE;
    }
}
