package app.settings;

import player2.DisplayModeHelper;
import lambdas.LambdaBase;
import functions.Function1;
import basics.Unit;

/**
 * Reapplies the helper's preferred display mode to the host activity. It is used only for that
 * effect and returns Unit.
 */
public final class ClearModeCache extends LambdaBase implements Function1 {
    public static final ClearModeCache INSTANCE = new ClearModeCache();

    @Override
    public Object invoke(Object arg) {
        ProviderContext host = (ProviderContext) arg;
        DisplayModeHelper.instance.applyPreferredMode(host.activity);
        return Unit.INSTANCE;
    }

    public ClearModeCache() {
        super(1);
    }
}
