package app.settings;

import app.actions.UiHelper;
import app.brightness.BaseActivity;
import gb.l_2;
import hb.i_2;
import wa.h_2;
import wl.beast.reloaded.R;

/**
 * Change action shared by text-width rows. It reapplies the font weight, then shows the restart
 * notice.
 */
public final class RestartAction extends i_2 implements l_2 {
    public static final RestartAction INSTANCE = new RestartAction();

    public RestartAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;
        BaseActivity baseActivity = null;
        // The font weight is applied only when the activity is a BaseActivity. The notice below is
        // shown in every case.
        if ((providerContext.activity instanceof BaseActivity)) {
            baseActivity = (BaseActivity) providerContext.activity;
        }
        if (baseActivity != null) {
            baseActivity.applyFontWeight();
        }
        StringUtils.showStringResource(R.string.feature_requires_restart, UiHelper.instance, providerContext.activity, null);
        return h_2.a;
    }

}
