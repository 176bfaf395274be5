package app.ui2;

import gb.a_2;
import hb.i_2;

public final class RefreshAction extends i_2 implements a_2 {
    public final PlayerMenu controller;

    public RefreshAction(PlayerMenu controller) {
        super(0);
        this.controller = controller;
    }

    /**
     * Rebuilds the playback menu, the same call ResetPlayerAction makes.
     */
    @Override
    public Object invoke() {
        this.controller.showPlaybackMenu();
        return wa.h_2.a;
    }
}
