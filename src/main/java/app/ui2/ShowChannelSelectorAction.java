/*
 * Action that starts playback through PlayerActions.startPlayback for the controller, passing null
 * for both optional arguments and 6 as the final argument.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.actions.PlayerActions;
import player2.PlaybackController;

public final class ShowChannelSelectorAction extends Lambda implements Function1 {
    public static final ShowChannelSelectorAction INSTANCE = new ShowChannelSelectorAction();

    public ShowChannelSelectorAction() {
        super(1);
    }

    @Override // Function1
    public Object invoke(Object obj) {
        PlaybackController controller = (PlaybackController) obj;

        // PlayerActions.INSTANCE is passed explicitly as the first argument to the static helper.
        PlayerActions.startPlayback(PlayerActions.INSTANCE, controller, null, null, 6);

        return Unit.INSTANCE;
    }
}
