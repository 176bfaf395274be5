/*
 * Singleton two-argument function that takes a PlaybackController and an ActivityController.
 * Whenever the PLAYBACK_LOCK_LEVEL setting is 0 or more, it asks ParentalLock to require an
 * unlock, handing it a ResetPlayerLambda that reopens the menu. A negative level skips the check
 * entirely.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.ParentalLock;
import app.settings.AppSettings;
import player2.PlaybackController;

public final class TrackPlaybackLambda extends Lambda implements Function2 {
    public static final TrackPlaybackLambda INSTANCE = new TrackPlaybackLambda();

    public TrackPlaybackLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PlaybackController controller = (PlaybackController) obj;
        ActivityController menu = (ActivityController) obj2;
        if (AppSettings.getInt$default(AppSettings.PLAYBACK_LOCK_LEVEL, false, 1, null) >= 0) {
            ParentalLock.INSTANCE.requireUnlockForPlayback(controller.activity, new ResetPlayerLambda(menu, controller));
        }
        return Unit.INSTANCE;
    }
}
