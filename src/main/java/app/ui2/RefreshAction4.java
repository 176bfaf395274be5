package app.ui2;

public final class RefreshAction4 extends hb.i_2 implements gb.a_2
{
    public final PlayerMenu controller;

    public RefreshAction4(final PlayerMenu controller) {
        super(0);
        this.controller = controller;
    }

    @Override
    public Object invoke() {
        // Each invoke reopens the playback menu of the stored PlayerMenu.
        this.controller.showPlaybackMenu();
        return wa.h_2.a;
    }
}
