/*
 * Runs after a font weight change: the argument must be a ProviderContext; if its activity is a
 * BaseActivity, applyFontWeight runs on it, then the restart notice is shown.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.actions.ChannelManager;
import app.brightness.BaseActivity;
import wl.beast.reloaded.R;

public final class RestartAction extends Lambda implements Function1 {
    public static final RestartAction INSTANCE = new RestartAction();

    public RestartAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;
        BaseActivity baseActivity = null;
        if ((providerContext.activity instanceof BaseActivity)) {
            baseActivity = (BaseActivity) providerContext.activity;
        }
        if (baseActivity != null) {
            baseActivity.applyFontWeight();
        }
        // Shown for any activity, even when it is not a BaseActivity and nothing was applied.
        StringUtils.showMessage(R.string.feature_requires_restart, ChannelManager.instance, providerContext.activity, null);
        return Unit.INSTANCE;
    }

}
