package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class BrightnessHudLabel extends Lambda implements Function0 {
    public static final BrightnessHudLabel INSTANCE = new BrightnessHudLabel();

    public BrightnessHudLabel() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Text comes from StringResources.get with hud_short_bright on every call; INSTANCE itself holds no
        // text.
        return app.strings.StringResources.get(R.string.hud_short_bright, -5947052039274919480L);
    }
}
