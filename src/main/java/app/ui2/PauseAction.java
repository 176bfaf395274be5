package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.settings.ErrorOption;
import player2.KeyHandler;
import player2.PlaybackController;

/**
 * Player menu PAUSE: runs the play/pause key action.
 */
public final class PauseAction extends Lambda implements Function1 {
    public static final PauseAction INSTANCE = new PauseAction();

    public PauseAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        PlaybackController controller = (PlaybackController) obj;
        KeyHandler.executeActionDefault(controller.activity.getKeyHandler(), ErrorOption.PLAY_PAUSE, null, 2);
        return Unit.INSTANCE;
    }
}
