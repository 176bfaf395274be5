package app.settings;

import app.actions.UiHelper;
import app.player3.AppState;
import gb.l_2;
import hb.i_2;
import wa.h_2;
import wl.beast.reloaded.R;

/**
 * Change action for text shadow. It copies the saved value into AppState.startCount, then shows
 * the restart notice.
 */
public final class ToggleRestartAction extends i_2 implements l_2 {
    public static final ToggleRestartAction INSTANCE = new ToggleRestartAction();

    public ToggleRestartAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;
        // The new value is read back from the preference, so it must already be saved when this
        // runs.
        AppState.startCount = Preferences.getInt(Preferences.textShadowSize, false, 1, null);
        StringUtils.showStringResource(R.string.feature_requires_restart, UiHelper.instance, providerContext.activity, null);
        return h_2.a;
    }
}
