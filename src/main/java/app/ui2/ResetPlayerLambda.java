package app.ui2;

import gb.Function0;
import hb.LambdaBase;
import player2.PlaybackController;
import wa.Unit;

/**
 * Zero-argument callback that reopens the player menu on the controller's activity. It returns
 * Unit because callers expect a Function0 result.
 */
public final class ResetPlayerLambda extends LambdaBase implements Function0 {
    public final PlayerMenu $host;
    public final PlaybackController $request;

    public ResetPlayerLambda(PlayerMenu host, PlaybackController request) {
        super(0);
        this.$host = host;
        this.$request = request;
    }

    @Override
    public final Object invoke() {
        PlayerMenu.showMenu(this.$host, this.$request.activity);
        return Unit.INSTANCE;
    }
}
