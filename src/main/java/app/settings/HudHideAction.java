/*
 * Reloads the player HUD after a setting change. The argument must be a ProviderContext; when its
 * activity is a PlayerActivity whose getPlayerHud() returns a HUD, that HUD's reload runs.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.views.PlayerHud;

public final class HudHideAction extends Lambda implements Function1 {
    public static final HudHideAction INSTANCE = new HudHideAction();

    public HudHideAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;
        PlayerActivity playerActivity = null;
        // Any other activity, or a null HUD, leaves everything untouched; each of the three paths
        // returns Unit.
        if ((providerContext.activity instanceof PlayerActivity)) {
            playerActivity = (PlayerActivity) providerContext.activity;
        }
        if (playerActivity != null) {
            PlayerHud playerHud = playerActivity.getPlayerHud();
            if (playerHud != null) {
                playerHud.reload();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
