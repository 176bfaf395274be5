/*
 * A deferred callback that calls the static MarkVisibilityDialog.populateItems for the captured
 * dialog each time it is invoked, then returns Unit.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PopulateItemsAction extends Lambda implements Function0 {
    public final MarkVisibilityDialog dialog;

    public PopulateItemsAction(MarkVisibilityDialog markVisibilityDialog) {
        super(0);
        this.dialog = markVisibilityDialog;
    }

    @Override
    public Object invoke() {
        MarkVisibilityDialog.populateItems(this.dialog, null, 1);
        return Unit.INSTANCE;
    }
}
