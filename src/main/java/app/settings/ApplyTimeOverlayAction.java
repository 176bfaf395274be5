/*
 * Repositions the player's current-time overlay to match the stored time overlay setting, and does
 * nothing unless the context's activity is a PlayerActivity.
 */
package app.settings;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.details.ViewScaler;
import studio.daldefen.ottnavigator.PlayerActivity;

public final class ApplyTimeOverlayAction extends Lambda implements Function1 {
    public static final ApplyTimeOverlayAction INSTANCE = new ApplyTimeOverlayAction();

    public ApplyTimeOverlayAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Gravity stays 0 when the stored setting has no entry in labelResourceMap, so an unknown
        // value still reaches applyGravity.
        int i = 0;
        ProviderContext ProviderContext1 = (ProviderContext) o;
        if (ProviderContext1.activity instanceof PlayerActivity) {
            Pair pair2 = AppSettings.labelResourceMap.get(AppSettings.getStringValue(AppSettings.timeOverlay, false, 1, null));
            if (pair2 != null) {
                // The first half of the pair is the gravity value, while ResourceLabelOptions
                // reads the second half as the label resource.
                i = ((Number) pair2.getFirst()).intValue();
            }

            ViewScaler.shared.applyGravity(((PlayerActivity) ProviderContext1.activity).getOverlayLayer().getCurrent_time_overlay(), i);
        }

        return Unit.INSTANCE;
    }
}
