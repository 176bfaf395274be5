package app.player3;

import functions.Function0;
import lambdas.LambdaBase;

/**
 * Always true; ResizeItem uses it as its visible provider.
 */
public final class ResizeEnabled extends LambdaBase implements Function0 {
    public static final ResizeEnabled INSTANCE = new ResizeEnabled();

    public ResizeEnabled() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Boolean.TRUE;
    }
}
