package app.player3;

import functions.Function0;
import lambdas.LambdaBase;

/**
 * Stateless, so one shared INSTANCE serves every menu.
 */
public final class PlaybackIcon extends LambdaBase implements Function0 {
    public static final PlaybackIcon INSTANCE = new PlaybackIcon();

    public PlaybackIcon() {
        super(0);
    }

    @Override
    public Object invoke() {
        return net.steamcrafted.materialiconlib.a_2.b_2.L;
    }
}
