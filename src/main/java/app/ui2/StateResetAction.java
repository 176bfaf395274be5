package app.ui2;

public final class StateResetAction extends hb.i_2 implements gb.a_2 {
    public final PlayerMenu controller;

    @Override
    public Object invoke() {
        // Goes back to the playback menu.
        controller.showPlaybackMenu();
        return wa.h_2.a;
    }

    public StateResetAction(PlayerMenu controller) {
        super(0);
        this.controller = controller;
    }
}
