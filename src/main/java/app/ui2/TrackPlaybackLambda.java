package app.ui2;

import app.background.tasks.ParentalLock;
import app.settings.AppSettings;
import gb.Function2;
import hb.LambdaBase;
import player2.PlaybackController;
import wa.Unit;

public final class TrackPlaybackLambda extends LambdaBase implements Function2 {
    public static final TrackPlaybackLambda INSTANCE = new TrackPlaybackLambda();

    public TrackPlaybackLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PlaybackController controller = (PlaybackController) obj;
        PlayerMenu menu = (PlayerMenu) obj2;
        // Any lock level of zero or more asks for unlock, passing a callback that reopens the
        // menu. A negative level does nothing.
        if (AppSettings.getInt$default(AppSettings.PLAYBACK_LOCK_LEVEL, false, 1, null) >= 0) {
            ParentalLock.INSTANCE.requireUnlockForPlayback(controller.activity, new ResetPlayerLambda(menu, controller));
        }
        return Unit.INSTANCE;
    }
}
