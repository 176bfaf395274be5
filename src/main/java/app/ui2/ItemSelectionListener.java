/*
 * The search grid calls this with the selected item. It refreshes the dialog's description panel
 * for that item, and it does nothing when the layout has no description view.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;


public final class ItemSelectionListener extends Lambda implements Function1 {
    public final SearchDialog dialog;

    public ItemSelectionListener(SearchDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object item) {
        ShowDescriptionView descView = dialog.views.descView;
        if (descView != null) {
            ShowDescriptionView.requestUpdate(descView, item, false, false, 6, null);
        }
        return Unit.INSTANCE;
    }
}
