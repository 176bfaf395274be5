/*
 * Updates the fragment's description view to show one VodItem by calling
 * ShowDescriptionView.requestUpdate with both flags false.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;
import app.dlna.VodItem;

public final class ShowDescriptionAction extends Lambda implements Function0 {
    public final VodItem description;
    public final VodFragment fragment;

    public ShowDescriptionAction(VodFragment vodFragment, VodItem description) {
        super(0);
        this.fragment = vodFragment;
        this.description = description;
    }

    @Override
    public final Object invoke() {
        // The view is fetched from the fragment when invoke runs, so the update goes to whichever
        // description view the fragment holds at that time.
        ShowDescriptionView.requestUpdate(this.fragment.getDescView(), this.description, false, false, 6, null);
        return Unit.INSTANCE;
    }
}
