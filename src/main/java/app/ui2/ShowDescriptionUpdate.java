package app.ui2;

import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;

/**
 * Pushes the given item to the presenter's description view. When there is no view, this does
 * nothing.
 */
public final class ShowDescriptionUpdate extends hb.i_2 implements gb.l_2 {
    public final EpgPresenter holder;

    @Override
    public Object invoke(Object item) {
        ShowDescriptionView it = holder.descriptionView;
        if (it != null) {
            ShowDescriptionView.requestUpdate$default(it, item, false, true, 2, null);
        }

        return wa.h_2.a;
    }

    public ShowDescriptionUpdate(EpgPresenter holder) {
        super(1);
        this.holder = holder;
    }
}
