/*
 * Action that starts playback of the current channel through PlayerActivity.startPlaybackDefault,
 * but only when the controller is in mode 1; in any other mode it returns without effect.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player2.PlaybackController;
import studio.daldefen.ottnavigator.PlayerActivity;

public final class PlayArchiveAction extends Lambda implements Function1 {
    public static final PlayArchiveAction INSTANCE = new PlayArchiveAction();

    public PlayArchiveAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        PlaybackController controller = (PlaybackController) obj;

        if (controller.mode == 1) {
            // It passes no show, zero offsets and false, forwarding the controller's channel and
            // bread as given.
            PlayerActivity.startPlaybackDefault(
                    controller.activity,
                    0,
                    null,
                    controller.channel,
                    controller.bread,
                    0,
                    0L,
                    false,
                    112
            );
        }

        return Unit.INSTANCE;
    }
}
