/*
 * Copies the int textShadowSize preference into the static AppState.startCount, then shows the
 * restart notice on the ProviderContext's activity; the argument must be a ProviderContext.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.actions.ChannelManager;
import app.player3.AppState;
import wl.beast.reloaded.R;

public final class ToggleRestartAction extends Lambda implements Function1 {
    public static final ToggleRestartAction INSTANCE = new ToggleRestartAction();

    public ToggleRestartAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;
        AppState.startCount = Preferences.getInt(Preferences.textShadowSize, false, 1, null);
        StringUtils.showMessage(R.string.feature_requires_restart, ChannelManager.instance, providerContext.activity, null);
        return Unit.INSTANCE;
    }
}
