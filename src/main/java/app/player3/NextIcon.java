package app.player3;

import functions.Function0;
import lambdas.LambdaBase;

public final class NextIcon extends LambdaBase implements Function0 {
    public final PlayerMenu menu;

    public NextIcon(PlayerMenu $receiver) {
        super(0);
        this.menu = $receiver;
    }

    @Override
    public Object invoke() {
        // The icon follows the stream's autoNext flag, so it changes after NextToggle flips it.
        return this.menu.playerState.getStreamInfo().autoNext ? net.steamcrafted.materialiconlib.a_2.b_2.U1
                : net.steamcrafted.materialiconlib.a_2.b_2.V1;
    }
}
