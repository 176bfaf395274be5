/*
 * Reapplies layout gravity to the player's current-time overlay through the shared ViewScaler, but
 * only when the context's activity is a PlayerActivity.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import app.ui.details.ViewScaler;
import studio.daldefen.ottnavigator.PlayerActivity;

public final class ShowTimeOverlayAction extends Lambda implements Function1 {
    public static final ShowTimeOverlayAction INSTANCE = new ShowTimeOverlayAction();

    public ShowTimeOverlayAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;

        Activity activity = providerContext.activity;
        if (activity instanceof PlayerActivity) {
            // Unlike ApplyTimeOverlayAction, this reads no setting, and the default-argument form
            // of applyGravity is called with the fixed arguments 0 and 2.
            ViewScaler.applyGravity$default(ViewScaler.shared,
                    ((PlayerActivity) activity).getOverlayLayer().getCurrent_time_overlay(), 0, 2);
        }

        return Unit.INSTANCE;
    }
}
