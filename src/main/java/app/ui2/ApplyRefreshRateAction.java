package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.settings.ErrorOption;
import player2.PlaybackController;

public final class ApplyRefreshRateAction extends Lambda implements Function1 {
    public static final ApplyRefreshRateAction INSTANCE = new ApplyRefreshRateAction();

    public ApplyRefreshRateAction() {
        super(1);
    }

    /**
     * Runs the refresh-rate action through the player's KeyHandler only for its effect; the
     * returned value is discarded.
     */
    @Override
    public final Object invoke(Object obj) {
        PlaybackController controller = (PlaybackController) obj;

        controller.activity.getKeyHandler().executeAction(ErrorOption.REFRESH_RATE, null);

        return Unit.INSTANCE;
    }
}
