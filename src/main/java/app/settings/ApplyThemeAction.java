/*
 * Runs after a font style change: the argument must be a ProviderContext, its activity's theme
 * gets the style from Preferences.fontStyle, the shared resource cache is emptied and the restart
 * notice is shown.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.actions.ChannelManager;
import wl.beast.reloaded.R;

public final class ApplyThemeAction extends Lambda implements Function1 {
    public static final ApplyThemeAction INSTANCE = new ApplyThemeAction();

    public ApplyThemeAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;
        // Passing true to applyStyle lets the new style override attributes already set on the
        // theme.
        providerContext.activity.getTheme().applyStyle(Preferences.fontStyle.resolveStyle(), true);
        ChannelManager.resourceCache.evictAll();
        StringUtils.showMessage(R.string.feature_requires_restart, ChannelManager.instance, providerContext.activity, null);
        return Unit.INSTANCE;
    }
}
