/*
 * Zero-argument function that calls ActivityController.showMenu with the host and the
 * PlaybackController's activity. TrackPlaybackLambda passes it to
 * ParentalLock.requireUnlockForPlayback.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import player2.PlaybackController;

public final class ResetPlayerLambda extends Lambda implements Function0 {
    public final ActivityController $host;
    public final PlaybackController $request;

    public ResetPlayerLambda(ActivityController host, PlaybackController request) {
        super(0);
        this.$host = host;
        this.$request = request;
    }

    @Override
    public final Object invoke() {
        ActivityController.showMenu(this.$host, this.$request.activity);
        return Unit.INSTANCE;
    }
}
