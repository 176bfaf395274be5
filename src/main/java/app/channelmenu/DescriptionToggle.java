/*
 * Deferred action that asks the fragment's description view to redraw for the captured VOD item.
 */
package app.channelmenu;

import app.dlna.VodItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;

public final class DescriptionToggle extends Lambda implements Function0 {
    public final VodFragment fragment;
    public final VodItem item;

    public DescriptionToggle(VodFragment vodFragment, VodItem vodItem) {
        super(0);
        this.fragment = vodFragment;
        this.item = vodItem;
    }

    @Override
    public final Object invoke() {
        // getDescView() is called at invocation time, so the view that is current when the action
        // runs gets updated.
        ShowDescriptionView.requestUpdate(this.fragment.getDescView(), this.item, false, false, 6, null);
        return Unit.INSTANCE;
    }
}
