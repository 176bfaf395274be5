package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player2.PlaybackController;
import studio.daldefen.ottnavigator.PlayerActivity;

/**
 * Player menu TO_LIVE: restarts the archived channel live (mode 0), as the player's to-live key does.
 */
public final class ToLiveAction extends Lambda implements Function1 {
    public static final ToLiveAction INSTANCE = new ToLiveAction();

    public ToLiveAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        PlaybackController controller = (PlaybackController) obj;
        PlayerActivity.startPlaybackDefault(controller.activity, 0, null, controller.channel, null, 0, 0L, false, 112);
        return Unit.INSTANCE;
    }
}
