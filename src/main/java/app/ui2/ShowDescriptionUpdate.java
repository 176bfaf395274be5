/*
 * Callback that shows the item it receives in a ConfigController's description view through
 * requestUpdate, passing true where ShowDescriptionAction2 passes false. Nothing happens while
 * descriptionView is null.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;

public final class ShowDescriptionUpdate extends Lambda implements Function1 {
    public final ConfigController holder;

    @Override
    public Object invoke(Object item) {
        ShowDescriptionView it = holder.descriptionView;
        if (it != null) {
            ShowDescriptionView.requestUpdate(it, item, false, true, 2, null);
        }

        return Unit.INSTANCE;
    }

    public ShowDescriptionUpdate(ConfigController holder) {
        super(1);
        this.holder = holder;
    }
}
