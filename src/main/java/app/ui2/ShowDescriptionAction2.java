package app.ui2;

import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;

/**
 * Sends item to the dialog's description view. When there is no view, this does nothing.
 */
public final class ShowDescriptionAction2 extends hb.i_2 implements gb.a_2 {
    public final Object item;
    public final SearchDialog holder;

    @Override
    public Object invoke() {
        ShowDescriptionView it = holder.views.description;
        if (it != null) {
            ShowDescriptionView.requestUpdate$default(it, item, false, false, 6, null);
        }

        return wa.h_2.a;
    }

    public ShowDescriptionAction2(SearchDialog holder, Object item) {
        super(0);
        this.holder = holder;
        this.item = item;
    }
}
