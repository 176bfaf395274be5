package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class BrightnessHudLabel extends Lambda implements Function0 {
    public static final BrightnessHudLabel INSTANCE = new BrightnessHudLabel();

    public BrightnessHudLabel() {
        super(0);
    }

    @Override
    public Object invoke() {
        OttApplication ottApplication = OttApplication.NONE;
        // Text comes from b_2.b with hud_short_bright on every call; INSTANCE itself holds no
        // text.
        return android.support.v4.media.b_2.b(R.string.hud_short_bright, -5947052039274919480L);
    }
}
