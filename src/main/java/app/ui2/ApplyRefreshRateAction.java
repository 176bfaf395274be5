package app.ui2;

import app.settings.ErrorOption;
import gb.Function1;
import hb.Lambda;
import player2.PlaybackController;
import wa.Unit;

public final class ApplyRefreshRateAction extends Lambda implements Function1 {
    public static final ApplyRefreshRateAction INSTANCE = new ApplyRefreshRateAction();

    public ApplyRefreshRateAction() {
        super(1);
    }

    /**
     * Calls isAvailable with the refresh-rate option only for its effect; the returned value is
     * discarded.
     */
    @Override
    public final Object invoke(Object obj) {
        PlaybackController controller = (PlaybackController) obj;

        controller.isAvailable(ErrorOption.REFRESH_RATE);

        return Unit.a;
    }
}
