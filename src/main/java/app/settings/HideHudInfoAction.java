/*
 * Reapplies the position of the HUD info view inside the player's overlay layer, so that a changed
 * setting takes effect. It walks the activity, the overlay layer and the HUD info view in turn,
 * and stops quietly at the first missing one.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.views.HudInfoView;
import studio.daldefen.ottnavigator.ui.views.PlayerLayerOverlayView;

public final class HideHudInfoAction extends Lambda implements Function1 {
    public static final HideHudInfoAction INSTANCE = new HideHudInfoAction();

    public HideHudInfoAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext ProviderContext1 = (ProviderContext) o;
        PlayerActivity activity = (ProviderContext1.activity instanceof PlayerActivity ? (PlayerActivity) ProviderContext1.activity : null);
        PlayerLayerOverlayView overlayLayer = null;
        if (activity != null) {
            overlayLayer = activity.getOverlayLayer();
        }


        HudInfoView hudInfo = null;
        if (overlayLayer != null) {
            hudInfo = overlayLayer.getHudInfo();
        }

        // applyPosition runs only when all three lookups succeed, so a non-player activity or a
        // missing view makes the call a no-op.
        if (hudInfo != null) {
            hudInfo.applyPosition();
        }
        return Unit.INSTANCE;
    }
}
