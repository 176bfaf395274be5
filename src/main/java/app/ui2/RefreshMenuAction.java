package app.ui2;

import gb.p_2;
import hb.Lambda;
import player2.PlaybackController;
import wa.Unit;

public final class RefreshMenuAction extends Lambda implements p_2 {
    public static final RefreshMenuAction INSTANCE = new RefreshMenuAction();

    public RefreshMenuAction() {
        super(2);
    }

    /**
     * Two-argument callback; the controller is unused and only the menu is told to show its
     * playback menu.
     */
    @Override
    public final Object e(Object obj, Object obj2) {
        PlaybackController controller = (PlaybackController) obj;
        PlayerMenu menu = (PlayerMenu) obj2;

        menu.showPlaybackMenu();

        return Unit.a;
    }
}
