package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class UiBrightnessLabel extends Lambda implements Function0 {
    public static final UiBrightnessLabel INSTANCE = new UiBrightnessLabel();

    public UiBrightnessLabel() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Text is produced by StringResources.get with cfg_pla_act_ui_brightness on every call; INSTANCE never
        // caches it.
        return app.strings.StringResources.get(R.string.cfg_pla_act_ui_brightness, -5947050574691071544L);
    }
}
