package app.settings;

import app.actions.UiHelper;
import gb.l_2;
import hb.i_2;
import wa.h_2;
import wl.beast.reloaded.R;

/**
 * Change action for font style. It applies the new style to the current theme at once and clears
 * cached resources.
 */
public final class ApplyThemeAction extends i_2 implements l_2 {
    public static final ApplyThemeAction INSTANCE = new ApplyThemeAction();

    public ApplyThemeAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;
        // Passing true forces the style to override attributes already set in the theme.
        providerContext.activity.getTheme().applyStyle(Preferences.fontStyle.resolveStyle(), true);
        // Eviction stops entries cached under the old style from being reused.
        UiHelper.resourceCache.evictAll();
        StringUtils.showStringResource(R.string.feature_requires_restart, UiHelper.instance, providerContext.activity, null);
        return h_2.a;
    }
}
