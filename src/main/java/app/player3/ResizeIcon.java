package app.player3;

import functions.Function0;
import lambdas.LambdaBase;

/**
 * Stateless, so one shared INSTANCE serves every menu.
 */
public final class ResizeIcon extends LambdaBase implements Function0 {
    public static final ResizeIcon INSTANCE = new ResizeIcon();

    public ResizeIcon() {
        super(0);
    }

    @Override
    public Object invoke() {
        return net.steamcrafted.materialiconlib.a_2.b_2.p2;
    }
}
