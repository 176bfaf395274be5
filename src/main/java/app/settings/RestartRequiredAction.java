package app.settings;

import app.actions.UiHelper;
import gb.l_2;
import hb.i_2;
import wa.h_2;
import wl.beast.reloaded.R;

/**
 * Change action that only shows the restart notice. The new value takes effect after the app
 * restarts.
 */
public final class RestartRequiredAction extends i_2 implements l_2 {
    public static final RestartRequiredAction INSTANCE = new RestartRequiredAction();

    public RestartRequiredAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;
        StringUtils.showStringResource(R.string.feature_requires_restart, UiHelper.instance, providerContext.activity, null);
        return h_2.a;
    }
}
