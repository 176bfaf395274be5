package app.ui2;

import app.actions.PlayerActions;
import gb.Function1;
import hb.Lambda;
import player2.PlaybackController;
import wa.Unit;

public final class ShowChannelSelectorAction extends Lambda implements Function1 {
    public static final ShowChannelSelectorAction INSTANCE = new ShowChannelSelectorAction();

    public ShowChannelSelectorAction() {
        super(1);
    }

    @Override // gb.Function1
    public Object invoke(Object obj) {
        PlaybackController controller = (PlaybackController) obj;

        // Starts playback through PlayerActions for the controller, leaving both optional
        // arguments null.
        PlayerActions.startPlayback(PlayerActions.INSTANCE, controller, null, null, 6);

        return Unit.a;
    }
}
