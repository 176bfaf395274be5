package app.player3;

import app.settings.ProviderContext;
import gb.Function1;
import hb.Lambda;

/**
 * Stateless, so one shared INSTANCE serves every caller.
 */
public final class SettingsTitleLambda extends Lambda implements Function1 {
    public static final SettingsTitleLambda INSTANCE = new SettingsTitleLambda();

    public SettingsTitleLambda() {
        super(1);
    }

    @Override // gb.Function1
    public Object invoke(Object obj) {
        ProviderContext it = (ProviderContext) obj;
        App companion = App.Companion;
        // The context argument is ignored. The result is always the same resource string, read
        // through the application instance.
        return App.getInstance().getString(wl.beast.reloaded.R.string.settings_provider);
    }
}
