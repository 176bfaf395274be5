/*
 * Pushes an item into a SearchDialog's description view through ShowDescriptionView.requestUpdate
 * and skips the call when that view is null. ShowDescriptionUpdate does the same for a
 * ConfigController, with different flags.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;

public final class ShowDescriptionAction2 extends Lambda implements Function0 {
    public final Object item;
    public final SearchDialog holder;

    @Override
    public Object invoke() {
        ShowDescriptionView it = holder.views.descView;
        if (it != null) {
            ShowDescriptionView.requestUpdate(it, item, false, false, 6, null);
        }

        return Unit.INSTANCE;
    }

    public ShowDescriptionAction2(SearchDialog holder, Object item) {
        super(0);
        this.holder = holder;
        this.item = item;
    }
}
