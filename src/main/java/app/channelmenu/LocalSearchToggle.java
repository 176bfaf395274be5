package app.channelmenu;

import app.lang.Unit;
import app.lang.functions.Function0;
import app.lang.internal.LambdaBase;
import app.settings.AppSettings;

/**
 * Stateless callback that flips the local-search setting. The shared INSTANCE is used as a menu
 * action.
 */
public final class LocalSearchToggle extends LambdaBase implements Function0 {
    public static final LocalSearchToggle INSTANCE = new LocalSearchToggle();

    @Override
    public Object invoke() {
        AppSettings.Companion companion = AppSettings.Companion;
        // Reads at invoke time, so each call inverts whatever is currently stored.
        companion.writeBooleanTimer(AppSettings.localSearch, !AppSettings.readBoolean(AppSettings.localSearch, false, 1, null));
        return Unit.INSTANCE;
    }

    public LocalSearchToggle() {
        super(0);
    }
}
