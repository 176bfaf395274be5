package app.settings;

import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.views.PlayerHud;

public final class HideHudAction extends hb.i_2 implements gb.l_2 {

    public static final HideHudAction INSTANCE = new HideHudAction();

    public HideHudAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;
        // A non-player activity yields null, and a missing HUD view also skips the reload, so the
        // action does nothing in those cases.
        PlayerActivity activity = (providerContext.activity instanceof PlayerActivity ? (PlayerActivity) providerContext.activity : null);
        PlayerHud hudView = null;
        if (activity != null) {
            hudView = activity.getPlayerHud();
        }

        if (hudView != null) {
            hudView.reload();
        }

        return wa.h_2.a;
    }
}
