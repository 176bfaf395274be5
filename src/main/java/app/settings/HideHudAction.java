/*
 * Reloads the player HUD after a setting change, provided the context's activity is a
 * PlayerActivity that has a HUD.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.views.PlayerHud;

public final class HideHudAction extends Lambda implements Function1 {

    public static final HideHudAction INSTANCE = new HideHudAction();

    public HideHudAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;
        // Any other activity type, or a null activity, leaves activity null, and the HUD step is
        // then skipped instead of throwing.
        PlayerActivity activity = (providerContext.activity instanceof PlayerActivity ? (PlayerActivity) providerContext.activity : null);
        PlayerHud hudView = null;
        if (activity != null) {
            hudView = activity.getPlayerHud();
        }

        if (hudView != null) {
            hudView.reload();
        }

        return Unit.INSTANCE;
    }
}
