package app.ui2;

import app.content.Episode;
import gb.a_2;
import hb.i_2;
import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;

public final class ShowDescriptionAction extends i_2 implements a_2 {
    public final EpgPresenter host;
    public final Episode description;

    public ShowDescriptionAction(EpgPresenter host, Episode description) {
        super(0);
        this.host = host;
        this.description = description;
    }

    /**
     * Updates the presenter's description view with this episode, passing false for both flags.
     */
    @Override
    public Object invoke() {
        ShowDescriptionView.requestUpdate$default(host.descriptionView, description, false, false, 6, null);
        return wa.h_2.a;
    }
}
