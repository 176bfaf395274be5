package app.settings;

import app.ui.details.ViewScaler;
import studio.daldefen.ottnavigator.PlayerActivity;

public final class ApplyTimeOverlayAction extends hb.i_2 implements gb.l_2 {
    public static final ApplyTimeOverlayAction INSTANCE = new ApplyTimeOverlayAction();

    public ApplyTimeOverlayAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        int i = 0;
        ProviderContext ProviderContext1 = (ProviderContext) o;
        if (ProviderContext1.activity instanceof PlayerActivity) {
            // An unknown or missing key leaves the gravity at 0 instead of failing. The keys
            // offered by ResourceLabelOptions come from this same map.
            wa.c_2 pair2 = AppSettings.labelResourceMap.get(AppSettings.getStringValue(AppSettings.timeOverlay, false, 1, null));
            if (pair2 != null) {
                i = ((Number) pair2.e).intValue();
            }

            ViewScaler.shared.applyGravity(((PlayerActivity) ProviderContext1.activity).getOverlayLayer().getCurrent_time_overlay(), i);
        }

        return wa.h_2.a;
    }
}
