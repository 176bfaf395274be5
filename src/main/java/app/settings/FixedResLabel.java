package app.settings;

import app.player3.OttApplication;
import lambdas.LambdaBase;
import functions.Function1;

/**
 * Label for the fixed screen resolution item. The string is looked up on every call, not cached.
 * The argument must be a ProviderContext or the cast throws.
 */
public final class FixedResLabel extends LambdaBase implements Function1 {
    public static final FixedResLabel INSTANCE = new FixedResLabel();

    @Override
    public Object invoke(Object arg) {
        ProviderContext host = (ProviderContext) arg;
        return OttApplication.getInstance().getString(wl.beast.reloaded.R.string.use_fixed_screen_res);
    }

    public FixedResLabel() {
        super(1);
    }
}
