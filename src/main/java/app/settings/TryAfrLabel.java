package app.settings;

import app.player3.OttApplication;
import lambdas.LambdaBase;
import functions.Function1;

/**
 * Label for the page itself. It reads the same string resource as TryAfrTitle and looks it up on
 * each call.
 */
public final class TryAfrLabel extends LambdaBase implements Function1 {
    public static final TryAfrLabel INSTANCE = new TryAfrLabel();

    @Override
    public Object invoke(Object arg) {
        ProviderContext host = (ProviderContext) arg;
        return OttApplication.getInstance().getString(wl.beast.reloaded.R.string.settings_premium_toggles_try_afr);
    }

    public TryAfrLabel() {
        super(1);
    }
}
